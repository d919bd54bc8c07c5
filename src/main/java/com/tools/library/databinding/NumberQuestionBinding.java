/*
 * Abstract base for the number question layout binding. It exposes the layout's entry field, error
 * text, spacer and three included bindings as final fields, and keeps the bound
 * NumberQuestionViewModel in mItem. Static factories inflate R.layout.number_question or bind an
 * existing view and cast the binding the library returns.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.question.NumberQuestionViewModel;

public abstract class NumberQuestionBinding extends ViewDataBinding {

    @NonNull
    public final TextView errorText;

    @NonNull
    public final QuestionExplanationViewBinding includeExplanationView;

    @NonNull
    public final QuestionTitleViewBinding includeQuestionTitle;

    @NonNull
    public final QuestionUnitSwitcherViewBinding includeUnitSwitcherView;

    @NonNull
    public final EditText numberEntry;

    @NonNull
    public final Space space;

    /**
     * Set only by a subclass's setItem. getItem returns null until then.
     */
    protected NumberQuestionViewModel mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. It is passed to
     * ViewDataBinding.
     */
    public NumberQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView errorText, QuestionExplanationViewBinding includeExplanationView,
        QuestionTitleViewBinding includeQuestionTitle,
        QuestionUnitSwitcherViewBinding includeUnitSwitcherView, EditText numberEntry,
        Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.includeExplanationView = includeExplanationView;
        this.includeQuestionTitle = includeQuestionTitle;
        this.includeUnitSwitcherView = includeUnitSwitcherView;
        this.numberEntry = numberEntry;
        this.space = space;
    }

    public abstract void setItem(NumberQuestionViewModel item);

    public NumberQuestionViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // A null binding component selects the default component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (NumberQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.number_question, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must add the returned root itself, and
        // the root's layout params are not resolved against a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater,
        Object bindingComponent) {
        return (NumberQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.number_question, null, false, bindingComponent);
    }

    public static NumberQuestionBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view inflated from number_question, using the
        // default component.
        return bind(view, null);
    }

    @Deprecated
    public static NumberQuestionBinding bind(@NonNull View view, Object bindingComponent) {
        return (NumberQuestionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.number_question);
    }
}
