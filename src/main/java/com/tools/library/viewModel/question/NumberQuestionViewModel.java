package com.tools.library.viewModel.question;

import androidx.databinding.BaseObservable;

/** The observable item of a number question. */
public class NumberQuestionViewModel extends BaseObservable {
}
