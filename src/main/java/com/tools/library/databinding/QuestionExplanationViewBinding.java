package com.tools.library.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the question_explanation_view layout (an explanation text); it has no variables. */
public abstract class QuestionExplanationViewBinding extends ViewDataBinding {
    protected QuestionExplanationViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
