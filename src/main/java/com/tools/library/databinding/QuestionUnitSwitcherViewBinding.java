package com.tools.library.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the question_unit_switcher_view layout (the unit choices); it has no variables. */
public abstract class QuestionUnitSwitcherViewBinding extends ViewDataBinding {
    protected QuestionUnitSwitcherViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
