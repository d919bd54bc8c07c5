/*
 * Binding with nothing to bind: the constructor passes zero local fields, clears the root's tag
 * and stores the binding on the root. invalidateAll and executeBindings are empty, while
 * hasPendingBindings, setVariable and onFieldChange each return false. No variable is accepted,
 * and a rebind never has work to do.
 */
package com.tools.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Nothing is bound; only the root tag is cleared and the binding set on the root. */
public class QuestionUnitSwitcherViewBindingImpl extends QuestionUnitSwitcherViewBinding {
    public QuestionUnitSwitcherViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
