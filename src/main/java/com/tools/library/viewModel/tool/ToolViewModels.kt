package com.tools.library.viewModel.tool

import androidx.fragment.app.e0_2
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.*
import com.tools.library.viewModel.javascript.JavaScriptCoreViewModel
import j.n_2

abstract class AbstractToolViewModel2(
    val context: n_2, val model: AbstractToolModel, val resultBar: ResultBarModel?, val fragmentManager: e0_2?
)

open class DefaultToolViewModel(c: n_2, m: AbstractToolModel, r: ResultBarModel?, f: e0_2?) : AbstractToolViewModel2(c, m, r, f)

// The summary tables show no result bar.
class SummaryTableViewModel(c: n_2, m: DefaultToolModel, f: e0_2?) : DefaultToolViewModel(c, m, null, f)

class ArthralgiaEularViewModel(c: n_2, m: DefaultToolModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class BVASViewModel(c: n_2, m: BVASModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class CDAISDAIViewModel(c: n_2, m: CDAISDAIModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class ChildPughViewModel(c: n_2, m: JavaScriptCoreModel, r: ResultBarModel, f: e0_2?) : JavaScriptCoreViewModel(c, m, r, f)
class DAPSAViewModel(c: n_2, m: DAPSAModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class DAS28ViewModel(c: n_2, m: DAS28Model, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class DLQIViewModel(c: n_2, m: DefaultToolModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class DarzalexDosingCalculatorViewModel(c: n_2, m: DarzalexCalculatorModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class DuoRespSpiromaxViewModel(c: n_2, m: DefaultToolModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class EDDPregnancyCalendarENViewModel(c: n_2, m: EDDPregnancyCalendarENModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class EDDPregnancyCalendarViewModel(c: n_2, m: EDDPregnancyCalendarModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class EDDViewModel(c: n_2, m: EDDModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class ESIFViewModel(c: n_2, m: JavaScriptCoreModel, r: ResultBarModel, f: e0_2?) : JavaScriptCoreViewModel(c, m, r, f)
class EyeballPasiViewModel2(c: n_2, m: EyeballPasiModel2, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class FSMEViewModel(c: n_2, m: FSMEModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class Fibromyalgia2016ViewModel(c: n_2, m: Fibromyalgia2016Model, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class GAD7ViewModel(c: n_2, m: DefaultToolModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class IIMsViewModel(c: n_2, m: IIMsModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class IPSSViewModel(c: n_2, m: JavaScriptCoreModel, r: ResultBarModel, f: e0_2?) : JavaScriptCoreViewModel(c, m, r, f)
class IgG4RDViewModel(c: n_2, m: IgG4RDModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class LCTNMClassificationViewModel(c: n_2, m: LCTNMClassificationModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class MaggicViewModel(c: n_2, m: MaggicModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class NAPSIViewModel(c: n_2, m: JavaScriptCoreModel, r: ResultBarModel, f: e0_2?) : JavaScriptCoreViewModel(c, m, r, f)
class NRSforADViewModel(c: n_2, m: NRSforADModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class OsteoporosisSCOREViewModel(c: n_2, m: OsteoporosisSCOREModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class PASIViewModel(c: n_2, m: PASIModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class PSSIViewModel(c: n_2, m: JavaScriptCoreModel, r: ResultBarModel, f: e0_2?) : JavaScriptCoreViewModel(c, m, r, f)
class PolymyalgiaRheumaticaViewModel(c: n_2, m: PolymyalgiaRheumaticaModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class RecurrentFeversCAPSViewModel(c: n_2, m: RecurrentFeversCAPSModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class RecurrentFeversFMFViewModel(c: n_2, m: RecurrentFeversFMFModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class RecurrentFeversMKDViewModel(c: n_2, m: RecurrentFeversMKDModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class RecurrentFeversPFAPAViewModel(c: n_2, m: RecurrentFeversPFAPAModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class RecurrentFeversTRAPSViewModel(c: n_2, m: RecurrentFeversTRAPSModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class SCORADViewModel(c: n_2, m: SCORADModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class SESCDViewModel(c: n_2, m: AbstractToolModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class SKVTERiskInternalMedicineViewModel(c: n_2, m: SKVTERiskInternalMedicineModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class SKVTERiskSurgicalViewModel(c: n_2, m: SKVTERiskSurgicalModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class SLE2019ViewModel(c: n_2, m: SLE2019Model, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class Sj2016ViewModel(c: n_2, m: Sj2016Model, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class SpioltoViewModel(c: n_2, m: DefaultToolModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class StillFautrelViewModel(c: n_2, m: StillFautrelModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class StillYamaguchiViewModel(c: n_2, m: StillYamaguchiModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class TaltzDosingViewModel(c: n_2, m: TaltzDosingModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class ToolFrameworkNumberViewModel(c: n_2, m: ToolFrameworkNumberModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
class ToolFrameworkTestViewModel(c: n_2, m: ToolFrameworkTestModel, r: ResultBarModel, f: e0_2?) : DefaultToolViewModel(c, m, r, f)
