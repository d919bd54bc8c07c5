/*
 * Binds the number question layout, holding three included bindings and one observed item. The
 * constructor maps the seven views once, marks the binding fully dirty and requests a rebind;
 * setItem and change events from the item set bit 0x1 and request another. A rebind clears the
 * flags and runs only the title binding's pending work. The title binding is also the only include
 * that invalidateAll reaches and that hasPendingBindings polls.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;
import com.tools.library.R;
import com.tools.library.viewModel.question.NumberQuestionViewModel;

/**
 * Binds the number question layout: the three included views (slots 1 to 3, in layout order) and
 * the item, observed in field 0. Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class NumberQuestionBindingImpl extends NumberQuestionBinding {
    /**
     * Seven view slots: index 0 is the root, 1 to 3 are the included layouts and 4 to 6 are the
     * views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0,
            new String[] {"question_title_view", "question_explanation_view", "question_unit_switcher_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.question_title_view, R.layout.question_explanation_view,
                R.layout.question_unit_switcher_view});
        sViewsWithIds.put(R.id.errorText, 4);
        sViewsWithIds.put(R.id.numberEntry, 5);
        sViewsWithIds.put(R.id.space, 6);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public NumberQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NumberQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, only the item in field 0. Each array index
        // is cast to the type its slot was mapped to above, so slot numbers and casts must stay in
        // step.
        super(bindingComponent, root, 1, (TextView) bindings[4],
            (QuestionExplanationViewBinding) bindings[2], (QuestionTitleViewBinding) bindings[1],
            (QuestionUnitSwitcherViewBinding) bindings[3], (EditText) bindings[5], (Space) bindings[6]);
        setContainedBinding(includeExplanationView);
        setContainedBinding(includeQuestionTitle);
        setContainedBinding(includeUnitSwitcherView);
        // The root's tag is cleared before setRootTag marks the root with this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includeQuestionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includeQuestionTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((NumberQuestionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(NumberQuestionViewModel item) {
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) of the item marks it dirty; a change of one named
        // property is reported as unhandled.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read, because no view of this layout is written
            // here; only the title include's pending bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeQuestionTitle);
    }
}
