/*
 * Binds a measurement question view model to a layout that has up to three rows, each with a left
 * and a right text field, plus two images, four text labels and an included title binding.
 * Property changes on the item or on the included binding set bits in mDirtyFlags. executeBindings
 * then takes and clears those bits, calls only the getters whose bits are set, and pushes the
 * results into the views. Text typed into any of the six fields flows back to the matching view
 * model setter through that field's inverse listener. One focus listener object is reused and
 * pointed at the current item on each bind.
 */
package com.tools.library.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.tools.library.BR;
import com.tools.library.R;
import com.tools.library.data.model.question.MeasurementQuestion;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.view.BindingAdapters;
import com.tools.library.viewModel.question.MeasurementQuestionViewModel;

import java.util.List;

public class MeasurementQuestionBindingImpl extends MeasurementQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen binding slots. Slots 0 to 14 are tagged views in the layout, slot 15
        // is the included title layout placed under the root in slot 0, and slot 16 is the table
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"question_title_view"},
            new int[] {15},
            new int[] {R.layout.question_title_view});
        sViewsWithIds = new SparseIntArray();
        // The table layout is found by its id rather than by a binding tag, and it lands in slot
        // 16 for the base constructor.
        sViewsWithIds.put(R.id.tableLayout, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This row's visibility comes from the item's third measurement visibility getter.
     */
    @NonNull
    private final TableRow mboundView11;
    /**
     * Shows the first measurement image. The next image view shows the second.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    /**
     * This row's visibility comes from the item's second measurement visibility getter.
     */
    @NonNull
    private final TableRow mboundView7;
    // variables
    private MeasurementQuestionBindingImpl.OnFocusChangeListenerImpl itemFocusChangeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextD1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the D1 field's text changes and passes the text to setValueFirstRight. mItem
        // is copied to a local so the null check and the call use the same reference. With no item
        // set, the edit is dropped.
        @Override
        public void onChange() {
            // editTextD1.getText()
            String itemValueFirstRightSet = TextViewBindingAdapter.getTextString(editTextD1);
            MeasurementQuestionViewModel itemGet = mItem;
            if (itemGet != null) {
                itemGet.setValueFirstRight(itemValueFirstRightSet);
            }
        }
    };
    /**
     * Same pattern for the row two right field, feeding setValueSecondRight.
     */
    private InverseBindingListener editTextD2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextD2.getText()
            String itemValueSecondRightSet = TextViewBindingAdapter.getTextString(editTextD2);
            MeasurementQuestionViewModel itemGet = mItem;
            if (itemGet != null) {
                itemGet.setValueSecondRight(itemValueSecondRightSet);
            }
        }
    };
    /**
     * Row three right field, feeding setValueThirdRight.
     */
    private InverseBindingListener editTextD3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextD3.getText()
            String itemValueThirdRightSet = TextViewBindingAdapter.getTextString(editTextD3);
            MeasurementQuestionViewModel itemGet = mItem;
            if (itemGet != null) {
                itemGet.setValueThirdRight(itemValueThirdRightSet);
            }
        }
    };
    /**
     * Row one left field, feeding setValueFirstLeft.
     */
    private InverseBindingListener editTextL1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextL1.getText()
            String itemValueFirstLeftSet = TextViewBindingAdapter.getTextString(editTextL1);
            MeasurementQuestionViewModel itemGet = mItem;
            if (itemGet != null) {
                itemGet.setValueFirstLeft(itemValueFirstLeftSet);
            }
        }
    };
    /**
     * Row two left field, feeding setValueSecondLeft.
     */
    private InverseBindingListener editTextL2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextL2.getText()
            String itemValueSecondLeftSet = TextViewBindingAdapter.getTextString(editTextL2);
            MeasurementQuestionViewModel itemGet = mItem;
            if (itemGet != null) {
                itemGet.setValueSecondLeft(itemValueSecondLeftSet);
            }
        }
    };
    /**
     * Row three left field, feeding setValueThirdLeft.
     */
    private InverseBindingListener editTextL3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextL3.getText()
            String itemValueThirdLeftSet = TextViewBindingAdapter.getTextString(editTextL3);
            MeasurementQuestionViewModel itemGet = mItem;
            if (itemGet != null) {
                itemGet.setValueThirdLeft(itemValueThirdLeftSet);
            }
        }
    };
    /**
     * Bit map: 0x1 means the item was replaced or all its properties changed, and 0x2 is the
     * included title binding. From 0x4 to 0x1000 there is one bit per item property, in this
     * order: roundedCornerPosition, title, explanationText, model, hint, valueFirstRight,
     * valueFirstLeft, valueSecondRight, valueSecondLeft, valueThirdRight, valueThirdLeft. 0x2000
     * is a full rebind. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    // Constructor
    public MeasurementQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a seventeen-entry array, indexed by
        // slot, from the layout's tags, the include and the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MeasurementQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the item and slot 1 is the
        // included title. The slots pair up by row: row one is label 4 with fields 5 and 6, row
        // two is row 7 with label 8 and fields 9 and 10, and row three is row 11 with label 12 and
        // fields 13 and 14.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TableLayout) bindings[16]
            );
        // Clears the tags that mapBindings used to find each view. The fields later receive
        // integer tags during the full rebind.
        this.editTextD1.setTag(null);
        this.editTextD2.setTag(null);
        this.editTextD3.setTag(null);
        this.editTextL1.setTag(null);
        this.editTextL2.setTag(null);
        this.editTextL3.setTag(null);
        // Links the included title binding to this one so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeQuestionTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TableRow) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.measurementTitle1.setTag(null);
        this.measurementTitle2.setTag(null);
        this.measurementTitle3.setTag(null);
        this.measurementTitle4.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind. No view is populated until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2000. Every mask in executeBindings
                // includes 0x2000, so the next pass refreshes each view. It is also the only bit
                // that installs the text watchers and field tags.
                mDirtyFlags = 0x2000L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        includeQuestionTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has dirty bits or when the included binding reports pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeQuestionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MeasurementQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MeasurementQuestionViewModel Item) {
        // Moves the slot 0 change listener from the old item to the new one, so the new item's
        // notifications reach onFieldChange with localFieldId 0. Passing null leaves slot 0
        // unobserved.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is part of every item mask, so a new item refreshes every item-driven view. It
            // does not reinstall the text watchers, which read mItem when an edit happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so its live data observers follow
        // this one.
        includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item and slot 1 is the included title binding. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MeasurementQuestionViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionTitle((QuestionTitleViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns each property id into one dirty bit. BR._all sets 0x1, which every item mask contains,
     * so it refreshes everything. An unknown id returns false and triggers no rebind.
     */
    private boolean onChangeItem(MeasurementQuestionViewModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.roundedCornerPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.explanationText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.hint) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.valueFirstRight) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.valueFirstLeft) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.valueSecondRight) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.valueSecondLeft) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.valueThirdRight) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.valueThirdLeft) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeQuestionTitle(QuestionTitleViewBinding IncludeQuestionTitle, int fieldId) {
        // Only BR._all is recognised from the included binding. Its bit 0x2 is outside every
        // view-update mask here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are taken and cleared under the lock. Changes that arrive while views update set
        // new bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeasurementQuestionViewModel item = mItem;
        String itemHint = null;
        ItemRoundedCornerPosition itemRoundedCornerPosition = null;
        MeasurementQuestionBindingImpl.OnFocusChangeListenerImpl itemOnFocusChange = null;
        List<String> modelMeasurementTitles = null;
        boolean hasSecondMeasurement = false;
        boolean hasThirdMeasurement = false;
        String modelMeasurementImage0 = null;
        String modelMeasurementImage1 = null;
        String modelMeasurementTitle0 = null;
        int firstImeOption = 0;
        int secondImeOption = 0;
        int thirdImeOption = 0;
        int secondMeasurementVisibility = 0;
        int thirdMeasurementVisibility = 0;
        int inputType = 0;
        int maxLength = 0;
        String explanationText = null;
        String title = null;
        String valueFirstRight = null;
        String valueSecondRight = null;
        String valueThirdRight = null;
        String valueFirstLeft = null;
        String valueSecondLeft = null;
        String valueThirdLeft = null;

        // 0x3ffd covers every bit except 0x2. When only the included binding changed, no getter
        // runs, no view update matches, and only executeBindingsOn is left.
        if ((dirtyFlags & 0x3ffdL) != 0) {
            // The getter calls are guarded by item != null. With no item, the locals keep null or
            // 0 and those values are pushed into the views.
            if (((dirtyFlags & 0x2041L) != 0) && item != null) {
                // read item.hint
                itemHint = item.getHint();
            }
            if (((dirtyFlags & 0x2005L) != 0) && item != null) {
                // read item.roundedCornerPosition
                itemRoundedCornerPosition = item.getRoundedCornerPosition();
            }
            // These getters have no property bits of their own. They refresh only on a new item,
            // BR._all or a full rebind.
            if (((dirtyFlags & 0x2001L) != 0) && item != null) {
                secondImeOption = item.getSecondImeOption();
                thirdImeOption = item.getThirdImeOption();
                secondMeasurementVisibility = item.getSecondMeasurementVisibility();
                thirdMeasurementVisibility = item.getThirdMeasurementVisibility();
                firstImeOption = item.getFirstImeOption();
                inputType = item.getInputType();
                maxLength = item.getMaxLength();
                // read item::onFocusChange
                MeasurementQuestionBindingImpl.OnFocusChangeListenerImpl listener = this.itemFocusChangeListener;
                if (listener == null) {
                    listener = new OnFocusChangeListenerImpl();
                    this.itemFocusChangeListener = listener;
                }
                // setValue returns null when the item is null, so the fields are left without a
                // focus listener.
                itemOnFocusChange = listener.setValue(item);
            }
            if (((dirtyFlags & 0x2401L) != 0) && item != null) {
                // read item.valueSecondLeft
                valueSecondLeft = item.getValueSecondLeft();
            }
            if (((dirtyFlags & 0x2011L) != 0) && item != null) {
                // read item.explanationText
                explanationText = item.getExplanationText();
            }
            if (((dirtyFlags & 0x2201L) != 0) && item != null) {
                // read item.valueSecondRight
                valueSecondRight = item.getValueSecondRight();
            }
            // This block has no item guard. With no item or no model, the count stays 0, the lists
            // stay null, both flags become false, and the images and labels are cleared.
            if ((dirtyFlags & 0x2021L) != 0) {
                MeasurementQuestion modelGet = null;
                List<String> modelMeasurementImages = null;
                int modelNumOfMeasurements = 0;
                if (item != null) {
                    // read item.model
                    modelGet = item.getModel();
                }
                if (modelGet != null) {
                    modelNumOfMeasurements = modelGet.getNumOfMeasurements();
                    modelMeasurementTitles = modelGet.getMeasurementTitles();
                    modelMeasurementImages = modelGet.getMeasurementImages();
                }
                // read item.model.numOfMeasurements >= 2
                hasSecondMeasurement = modelNumOfMeasurements >= 2;
                // read item.model.numOfMeasurements >= 3
                hasThirdMeasurement = modelNumOfMeasurements >= 3;
                // Bits above 0x2000 exist only in the local copy. They decide below whether titles
                // 1 and 2 are read.
                if (hasSecondMeasurement) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                if (hasThirdMeasurement) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
                if (modelMeasurementTitles != null) {
                    modelMeasurementTitle0 = ViewDataBinding.getFromList(modelMeasurementTitles, 0);
                }
                if (modelMeasurementImages != null) {
                    // Image index 1 is read whatever the count. getFromList yields null for an
                    // index past the end of the list.
                    modelMeasurementImage1 = ViewDataBinding.getFromList(modelMeasurementImages, 1);
                    modelMeasurementImage0 = ViewDataBinding.getFromList(modelMeasurementImages, 0);
                }
            }
            if (((dirtyFlags & 0x2009L) != 0) && item != null) {
                // read item.title
                title = item.getTitle();
            }
            if (((dirtyFlags & 0x2081L) != 0) && item != null) {
                // read item.valueFirstRight
                valueFirstRight = item.getValueFirstRight();
            }
            if (((dirtyFlags & 0x2801L) != 0) && item != null) {
                // read item.valueThirdRight
                valueThirdRight = item.getValueThirdRight();
            }
            if (((dirtyFlags & 0x3001L) != 0) && item != null) {
                // read item.valueThirdLeft
                valueThirdLeft = item.getValueThirdLeft();
            }
            if (((dirtyFlags & 0x2101L) != 0) && item != null) {
                // read item.valueFirstLeft
                valueFirstLeft = item.getValueFirstLeft();
            }
        }
        // read item.model.measurementTitles.get(1)
        String modelMeasurementTitle1 = ((dirtyFlags & 0x8000L) != 0 && modelMeasurementTitles != null)
                ? ViewDataBinding.getFromList(modelMeasurementTitles, 1) : null;
        // read item.model.measurementTitles.get(2)
        String modelMeasurementTitle2 = ((dirtyFlags & 0x20000L) != 0 && modelMeasurementTitles != null)
                ? ViewDataBinding.getFromList(modelMeasurementTitles, 2) : null;
        // Title 1 is kept only with at least two measurements and title 2 only with at least
        // three. Example: a count of 2 gives labels title 0, title 1 and null. When the model is
        // not dirty, both are nulled, and the label update below is skipped by the same mask.
        long modelDirty = dirtyFlags & 0x2021L;
        if (modelDirty != 0) {
            if (!hasSecondMeasurement) {
                modelMeasurementTitle1 = null;
            }
            if (!hasThirdMeasurement) {
                modelMeasurementTitle2 = null;
            }
        }
        else {
            modelMeasurementTitle1 = null;
            modelMeasurementTitle2 = null;
        }
        // The same hint goes to all six fields.
        if ((dirtyFlags & 0x2041L) != 0) {
            BindingAdapters.setHint(editTextD1, itemHint);
            BindingAdapters.setHint(editTextD2, itemHint);
            BindingAdapters.setHint(editTextD3, itemHint);
            BindingAdapters.setHint(editTextL1, itemHint);
            BindingAdapters.setHint(editTextL2, itemHint);
            BindingAdapters.setHint(editTextL3, itemHint);
        }
        // Every field gets the input type. Only the three left fields get IME options, one per
        // row.
        if ((dirtyFlags & 0x2001L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= Build.VERSION_CODES.CUPCAKE) {
                this.editTextD1.setInputType(inputType);
                this.editTextD2.setInputType(inputType);
                this.editTextD3.setInputType(inputType);
                this.editTextL1.setImeOptions(firstImeOption);
                this.editTextL1.setInputType(inputType);
                this.editTextL2.setImeOptions(secondImeOption);
                this.editTextL2.setInputType(inputType);
                this.editTextL3.setImeOptions(thirdImeOption);
                this.editTextL3.setInputType(inputType);
            }
            // maxLength and the shared focus listener apply to every field. Row visibility comes
            // from the item's visibility getters, not from numOfMeasurements.
            TextViewBindingAdapter.setMaxLength(editTextD1, maxLength);
            this.editTextD1.setOnFocusChangeListener(itemOnFocusChange);
            TextViewBindingAdapter.setMaxLength(editTextD2, maxLength);
            this.editTextD2.setOnFocusChangeListener(itemOnFocusChange);
            TextViewBindingAdapter.setMaxLength(editTextD3, maxLength);
            this.editTextD3.setOnFocusChangeListener(itemOnFocusChange);
            TextViewBindingAdapter.setMaxLength(editTextL1, maxLength);
            this.editTextL1.setOnFocusChangeListener(itemOnFocusChange);
            TextViewBindingAdapter.setMaxLength(editTextL2, maxLength);
            this.editTextL2.setOnFocusChangeListener(itemOnFocusChange);
            TextViewBindingAdapter.setMaxLength(editTextL3, maxLength);
            this.editTextL3.setOnFocusChangeListener(itemOnFocusChange);
            this.mboundView11.setVisibility(thirdMeasurementVisibility);
            this.mboundView7.setVisibility(secondMeasurementVisibility);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // value echoed back from an inverse listener does not rewrite the field being typed
            // in.
            TextViewBindingAdapter.setText(editTextD1, valueFirstRight);
            BindingAdapters.selectionAtEnd(editTextD1, valueFirstRight);
        }
        // Tags are numbered row by row, with the right field even and the left field odd: D1 0, L1
        // 1, D2 2, L2 3, D3 4, L3 5. The watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.editTextD1.setTag(Integer.valueOf(0));
            TextViewBindingAdapter.setTextWatcher(editTextD1, null, null, null, editTextD1androidTextAttrChanged);
            this.editTextD2.setTag(Integer.valueOf(2));
            TextViewBindingAdapter.setTextWatcher(editTextD2, null, null, null, editTextD2androidTextAttrChanged);
            this.editTextD3.setTag(Integer.valueOf(4));
            TextViewBindingAdapter.setTextWatcher(editTextD3, null, null, null, editTextD3androidTextAttrChanged);
            this.editTextL1.setTag(Integer.valueOf(1));
            TextViewBindingAdapter.setTextWatcher(editTextL1, null, null, null, editTextL1androidTextAttrChanged);
            this.editTextL2.setTag(Integer.valueOf(3));
            TextViewBindingAdapter.setTextWatcher(editTextL2, null, null, null, editTextL2androidTextAttrChanged);
            this.editTextL3.setTag(Integer.valueOf(5));
            TextViewBindingAdapter.setTextWatcher(editTextL3, null, null, null, editTextL3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            TextViewBindingAdapter.setText(editTextD2, valueSecondRight);
            BindingAdapters.selectionAtEnd(editTextD2, valueSecondRight);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(editTextD3, valueThirdRight);
            BindingAdapters.selectionAtEnd(editTextD3, valueThirdRight);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            TextViewBindingAdapter.setText(editTextL1, valueFirstLeft);
            BindingAdapters.selectionAtEnd(editTextL1, valueFirstLeft);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            TextViewBindingAdapter.setText(editTextL2, valueSecondLeft);
            BindingAdapters.selectionAtEnd(editTextL2, valueSecondLeft);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(editTextL3, valueThirdLeft);
            BindingAdapters.selectionAtEnd(editTextL3, valueThirdLeft);
        }
        // Title text is handed to the included binding, which applies it during its own pass at
        // the end of this method.
        if ((dirtyFlags & 0x2009L) != 0) {
            this.includeQuestionTitle.setTitle(title);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            // Rounded corners are applied to the root layout.
            BindingAdapters.setRoundedCorners(mboundView0, itemRoundedCornerPosition, null);
        }
        // Labels 2, 3 and 4 receive titles 0, 1 and 2. Label 1 gets the explanation text instead,
        // just below.
        if (modelDirty != 0) {
            BindingAdapters.setDrawableFromResId(mboundView2, modelMeasurementImage0, null);
            BindingAdapters.setDrawableFromResId(mboundView3, modelMeasurementImage1, null);
            BindingAdapters.setText(measurementTitle2, modelMeasurementTitle0);
            BindingAdapters.setText(measurementTitle3, modelMeasurementTitle1);
            BindingAdapters.setText(measurementTitle4, modelMeasurementTitle2);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            BindingAdapters.setText(measurementTitle1, explanationText);
        }
        // The included binding's pending work runs on every pass, even when this binding changed
        // nothing.
        ViewDataBinding.executeBindingsOn(includeQuestionTitle);
    }

    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private MeasurementQuestionViewModel value;
        /**
         * Returns this listener only when there is an item, so a view is never given a listener
         * that would call into null.
         */
        public OnFocusChangeListenerImpl setValue(MeasurementQuestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Passes focus events to the item set by the last setValue.
            this.value.onFocusChange(arg0, arg1);
        }
    }
}
