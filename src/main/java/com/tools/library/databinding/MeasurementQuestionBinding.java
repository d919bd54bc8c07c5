/*
 * Holds typed references to every view of the measurement question layout, together with the view
 * model bound to it. The constructor receives each view already found and stores it in a final
 * field, so callers reach views without lookups. A concrete subclass must implement setItem, which
 * receives the MeasurementQuestionViewModel to bind.
 */
package com.tools.library.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tools.library.viewModel.question.MeasurementQuestionViewModel;

/** Holds the views of the measurement question layout and the bound MeasurementQuestionViewModel. */
public abstract class MeasurementQuestionBinding extends ViewDataBinding {
    /**
     * Three D and three L input fields, numbered 1 to 3.
     */
    @NonNull
    public final EditText editTextD1;
    @NonNull
    public final EditText editTextD2;
    @NonNull
    public final EditText editTextD3;
    @NonNull
    public final EditText editTextL1;
    @NonNull
    public final EditText editTextL2;
    @NonNull
    public final EditText editTextL3;
    /**
     * The binding of the included question title layout; the title's views are reached through
     * this field.
     */
    @NonNull
    public final QuestionTitleViewBinding includeQuestionTitle;
    @NonNull
    public final TextView measurementTitle1;
    @NonNull
    public final TextView measurementTitle2;
    @NonNull
    public final TextView measurementTitle3;
    @NonNull
    public final TextView measurementTitle4;
    @NonNull
    public final TableLayout tableLayout;

    /**
     * The view model given to setItem; the constructor leaves it unset.
     */
    protected MeasurementQuestionViewModel mItem;

    protected MeasurementQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editTextD1, EditText editTextD2, EditText editTextD3, EditText editTextL1,
        EditText editTextL2, EditText editTextL3, QuestionTitleViewBinding includeQuestionTitle,
        TextView measurementTitle1, TextView measurementTitle2, TextView measurementTitle3,
        TextView measurementTitle4, TableLayout tableLayout) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextD1 = editTextD1;
        this.editTextD2 = editTextD2;
        this.editTextD3 = editTextD3;
        this.editTextL1 = editTextL1;
        this.editTextL2 = editTextL2;
        this.editTextL3 = editTextL3;
        this.includeQuestionTitle = includeQuestionTitle;
        this.measurementTitle1 = measurementTitle1;
        this.measurementTitle2 = measurementTitle2;
        this.measurementTitle3 = measurementTitle3;
        this.measurementTitle4 = measurementTitle4;
        this.tableLayout = tableLayout;
    }

    public abstract void setItem(MeasurementQuestionViewModel item);
}
