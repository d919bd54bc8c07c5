/*
 * Checks that the number question binding is the generated implementation whether made from an
 * inflated view or by inflating directly. Once an item is bound and the bindings executed,
 * item.notifyChange() marks the binding pending again, showing that it observes the item.
 */
package com.tools.library.databinding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;

import com.tools.library.R;
import com.tools.library.viewModel.question.NumberQuestionViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumberQuestionBindingTest {
    @Test
    public void inflatesBindsAndObservesItem() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // bind wraps a view that is already inflated, while inflate below creates the view itself.
        NumberQuestionBinding b = NumberQuestionBinding.bind(inflater.inflate(R.layout.number_question, null));
        assertTrue(b instanceof NumberQuestionBindingImpl);

        NumberQuestionBinding inflated = NumberQuestionBinding.inflate(inflater);
        assertTrue(inflated instanceof NumberQuestionBindingImpl);
        NumberQuestionViewModel item = new NumberQuestionViewModel();
        inflated.setItem(item);
        inflated.executePendingBindings();
        assertFalse(inflated.hasPendingBindings());
        // executePendingBindings has just cleared the pending flag, so it is the notification
        // alone that sets it again.
        item.notifyChange();
        assertTrue(inflated.hasPendingBindings());
    }
}
