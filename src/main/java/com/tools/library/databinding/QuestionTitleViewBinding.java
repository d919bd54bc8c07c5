/*
 * Base type of the title binding: it keeps the title in mTitle for the subclass, whose setTitle
 * stores it and applies it on the next rebind.
 */
package com.tools.library.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the question_title_view layout: a title text. */
public abstract class QuestionTitleViewBinding extends ViewDataBinding {
    protected String mTitle;

    protected QuestionTitleViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);
}
