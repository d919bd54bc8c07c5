/*
 * Declares the tool view model hierarchy. AbstractToolViewModel2 holds the activity, the tool
 * model, an optional result bar and an optional fragment manager, and every other class only
 * forwards its constructor arguments upward. The leaf classes add no members; each narrows the
 * model parameter, and every one except SummaryTableViewModel requires a non-null result bar.
 * Tools built on a JavaScriptCoreModel go through JavaScriptCoreViewModel, and the rest through
 * DefaultToolViewModel.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.*
import com.tools.library.viewModel.javascript.JavaScriptCoreViewModel

/**
 * The four constructor parameters become public read-only properties; resultBar and
 * fragmentManager may be null, so readers must handle both being absent.
 */
abstract class AbstractToolViewModel2(
    val context: FragmentActivity, val model: AbstractToolModel, val resultBar: ResultBarModel?, val fragmentManager: FragmentManager?
)

/**
 * Open so that tool classes can extend it. It keeps the base's nullable result bar, which
 * subclasses either pass through as non-null or fix to null.
 */
open class DefaultToolViewModel(c: FragmentActivity, m: AbstractToolModel, r: ResultBarModel?, f: FragmentManager?) : AbstractToolViewModel2(c, m, r, f)

// The summary tables show no result bar.
class SummaryTableViewModel(c: FragmentActivity, m: DefaultToolModel, f: FragmentManager?) : DefaultToolViewModel(c, m, null, f)

/**
 * Like four other classes below, this one takes the shared DefaultToolModel, so any
 * DefaultToolModel instance is accepted.
 */
class ArthralgiaEularViewModel(c: FragmentActivity, m: DefaultToolModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class BVASViewModel(c: FragmentActivity, m: BVASModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class CDAISDAIViewModel(c: FragmentActivity, m: CDAISDAIModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
/**
 * One of five classes routed through JavaScriptCoreViewModel. Each takes a plain
 * JavaScriptCoreModel, so these tools differ by class alone, not by model type.
 */
class ChildPughViewModel(c: FragmentActivity, m: JavaScriptCoreModel, r: ResultBarModel, f: FragmentManager?) : JavaScriptCoreViewModel(c, m, r, f)
class DAPSAViewModel(c: FragmentActivity, m: DAPSAModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class DAS28ViewModel(c: FragmentActivity, m: DAS28Model, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class DLQIViewModel(c: FragmentActivity, m: DefaultToolModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
/**
 * Narrows the model to a calculator model type; compile-time type checking is all such a subclass
 * adds.
 */
class DarzalexDosingCalculatorViewModel(c: FragmentActivity, m: DarzalexCalculatorModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class DuoRespSpiromaxViewModel(c: FragmentActivity, m: DefaultToolModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
/**
 * The EN and plain calendar classes take distinct model types, so neither accepts the other's
 * model.
 */
class EDDPregnancyCalendarENViewModel(c: FragmentActivity, m: EDDPregnancyCalendarENModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class EDDPregnancyCalendarViewModel(c: FragmentActivity, m: EDDPregnancyCalendarModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class EDDViewModel(c: FragmentActivity, m: EDDModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class ESIFViewModel(c: FragmentActivity, m: JavaScriptCoreModel, r: ResultBarModel, f: FragmentManager?) : JavaScriptCoreViewModel(c, m, r, f)
class EyeballPasiViewModel2(c: FragmentActivity, m: EyeballPasiModel2, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class FSMEViewModel(c: FragmentActivity, m: FSMEModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class Fibromyalgia2016ViewModel(c: FragmentActivity, m: Fibromyalgia2016Model, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class GAD7ViewModel(c: FragmentActivity, m: DefaultToolModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class IIMsViewModel(c: FragmentActivity, m: IIMsModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class IPSSViewModel(c: FragmentActivity, m: JavaScriptCoreModel, r: ResultBarModel, f: FragmentManager?) : JavaScriptCoreViewModel(c, m, r, f)
class IgG4RDViewModel(c: FragmentActivity, m: IgG4RDModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class LCTNMClassificationViewModel(c: FragmentActivity, m: LCTNMClassificationModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class MaggicViewModel(c: FragmentActivity, m: MaggicModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class NAPSIViewModel(c: FragmentActivity, m: JavaScriptCoreModel, r: ResultBarModel, f: FragmentManager?) : JavaScriptCoreViewModel(c, m, r, f)
class NRSforADViewModel(c: FragmentActivity, m: NRSforADModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class OsteoporosisSCOREViewModel(c: FragmentActivity, m: OsteoporosisSCOREModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class PASIViewModel(c: FragmentActivity, m: PASIModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class PSSIViewModel(c: FragmentActivity, m: JavaScriptCoreModel, r: ResultBarModel, f: FragmentManager?) : JavaScriptCoreViewModel(c, m, r, f)
class PolymyalgiaRheumaticaViewModel(c: FragmentActivity, m: PolymyalgiaRheumaticaModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
/**
 * The five recurrent fever classes each take their own model type, so their models cannot be
 * swapped between them.
 */
class RecurrentFeversCAPSViewModel(c: FragmentActivity, m: RecurrentFeversCAPSModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class RecurrentFeversFMFViewModel(c: FragmentActivity, m: RecurrentFeversFMFModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class RecurrentFeversMKDViewModel(c: FragmentActivity, m: RecurrentFeversMKDModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class RecurrentFeversPFAPAViewModel(c: FragmentActivity, m: RecurrentFeversPFAPAModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class RecurrentFeversTRAPSViewModel(c: FragmentActivity, m: RecurrentFeversTRAPSModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class SCORADViewModel(c: FragmentActivity, m: SCORADModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
/**
 * Accepts any AbstractToolModel, the widest model type here, making it the one leaf class whose
 * model is not narrowed.
 */
class SESCDViewModel(c: FragmentActivity, m: AbstractToolModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class SKVTERiskInternalMedicineViewModel(c: FragmentActivity, m: SKVTERiskInternalMedicineModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class SKVTERiskSurgicalViewModel(c: FragmentActivity, m: SKVTERiskSurgicalModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class SLE2019ViewModel(c: FragmentActivity, m: SLE2019Model, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class Sj2016ViewModel(c: FragmentActivity, m: Sj2016Model, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class SpioltoViewModel(c: FragmentActivity, m: DefaultToolModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class StillFautrelViewModel(c: FragmentActivity, m: StillFautrelModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class StillYamaguchiViewModel(c: FragmentActivity, m: StillYamaguchiModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
class TaltzDosingViewModel(c: FragmentActivity, m: TaltzDosingModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
/**
 * A further tool is added as one more line in this form: choose DefaultToolViewModel or
 * JavaScriptCoreViewModel by the model's base type and pass all four arguments through.
 */
class ToolFrameworkNumberViewModel(c: FragmentActivity, m: ToolFrameworkNumberModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
/**
 * The classes are listed in case-sensitive name order, which has no effect on behaviour.
 */
class ToolFrameworkTestViewModel(c: FragmentActivity, m: ToolFrameworkTestModel, r: ResultBarModel, f: FragmentManager?) : DefaultToolViewModel(c, m, r, f)
