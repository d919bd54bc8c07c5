/*
 * Observable item for a measurement question with up to three rows, each holding a left and a
 * right value. Plain setters store their field and raise its BR id. The six values share one array
 * whose slots pair index by index with VALUE_IDS. Row visibility and keyboard actions are
 * recomputed from the model's measurement count on each read rather than stored.
 */
package com.tools.library.viewModel.question;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.BaseObservable;

import com.tools.library.BR;
import com.tools.library.data.model.question.MeasurementQuestion;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;

/** Item of a measurement question: one left and one right value per measurement row. */
public class MeasurementQuestionViewModel extends BaseObservable {
    /**
     * Only returned by getMaxLength; the value setters store strings of any length.
     */
    private static final int MAX_LENGTH = 6;
    // Value slots in the order of the fields' tags: first right, first left, second right, ...
    private static final int[] VALUE_IDS = {BR.valueFirstRight, BR.valueFirstLeft,
        BR.valueSecondRight, BR.valueSecondLeft, BR.valueThirdRight, BR.valueThirdLeft};
    /**
     * Slot i is announced under VALUE_IDS[i], so reordering either array sends changes under the
     * wrong property.
     */
    private final String[] values = new String[6];
    private MeasurementQuestion model;
    private String title;
    private String explanationText;
    private String hint;
    private ItemRoundedCornerPosition roundedCornerPosition;

    public MeasurementQuestionViewModel(MeasurementQuestion model) {
        this.model = model;
    }

    public MeasurementQuestion getModel() {
        return model;
    }

    public void setModel(MeasurementQuestion model) {
        this.model = model;
        notifyPropertyChanged(BR.model);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public String getExplanationText() {
        return explanationText;
    }

    public void setExplanationText(String explanationText) {
        this.explanationText = explanationText;
        notifyPropertyChanged(BR.explanationText);
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(BR.hint);
    }

    public ItemRoundedCornerPosition getRoundedCornerPosition() {
        return roundedCornerPosition;
    }

    public void setRoundedCornerPosition(ItemRoundedCornerPosition roundedCornerPosition) {
        this.roundedCornerPosition = roundedCornerPosition;
        notifyPropertyChanged(BR.roundedCornerPosition);
    }

    public int getInputType() {
        // A numeric keyboard that allows a decimal point; the signed flag is not set.
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }

    public int getMaxLength() {
        return MAX_LENGTH;
    }

    // With no model no row counts, as in the binding.
    private int count() {
        return model == null ? 0 : model.getNumOfMeasurements();
    }

    // The last shown row's field finishes input, earlier ones move to the next.
    private int imeOption(int row) {
        // With 2 measurements, row 1 gives 2 > 1 and so NEXT, while row 2 gives 2 > 2, false, and
        // so DONE. Row 3 is DONE as well as hidden. With no model, every row is DONE.
        return count() > row ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
    }

    public int getFirstImeOption() {
        return imeOption(1);
    }

    public int getSecondImeOption() {
        return imeOption(2);
    }

    public int getThirdImeOption() {
        return imeOption(3);
    }

    public int getSecondMeasurementVisibility() {
        // Row 1 has no visibility getter; rows 2 and 3 appear once the count reaches them, so a
        // count of 2 shows row 2 and hides row 3.
        return count() >= 2 ? View.VISIBLE : View.GONE;
    }

    public int getThirdMeasurementVisibility() {
        return count() >= 3 ? View.VISIBLE : View.GONE;
    }

    /** A field that gains focus puts the caret after its text. */
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Precondition: the view must be an EditText, or this cast throws ClassCastException.
            EditText field = (EditText) view;
            field.setSelection(field.length());
        }
    }

    /**
     * The value is stored before the notification, so an observer reading the getter on the event
     * sees it. For example, slot 3 raises BR.valueSecondLeft.
     */
    private void setValue(int slot, String value) {
        values[slot] = value;
        notifyPropertyChanged(VALUE_IDS[slot]);
    }

    public String getValueFirstRight() {
        return values[0];
    }

    public void setValueFirstRight(String value) {
        setValue(0, value);
    }

    public String getValueFirstLeft() {
        return values[1];
    }

    public void setValueFirstLeft(String value) {
        setValue(1, value);
    }

    public String getValueSecondRight() {
        return values[2];
    }

    public void setValueSecondRight(String value) {
        setValue(2, value);
    }

    public String getValueSecondLeft() {
        return values[3];
    }

    public void setValueSecondLeft(String value) {
        setValue(3, value);
    }

    public String getValueThirdRight() {
        return values[4];
    }

    public void setValueThirdRight(String value) {
        setValue(4, value);
    }

    public String getValueThirdLeft() {
        return values[5];
    }

    public void setValueThirdLeft(String value) {
        setValue(5, value);
    }
}
