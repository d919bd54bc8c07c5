package com.tools.library.data.model.question.enums;

/** Which corners of a question item are rounded, by its place in the list. */
public enum ItemRoundedCornerPosition {
    TOP, BOTTOM, ALL, NONE
}
