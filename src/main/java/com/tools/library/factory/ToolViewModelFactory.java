/*
 * Picks the view model that drives a tool's screen from the tool's string id, and pairs it with a
 * tool model the caller has already built and a result bar built here. The single static method
 * builds the result bar from the raw id first, then resolves the id to a ToolID constant, then
 * switches on that constant to choose a view model class. In most branches it also casts the
 * supplied model to the concrete subclass that class takes. Ids that do not resolve, and constants
 * with no case label, both end with DefaultToolViewModel. The caller creates the model, so it must
 * already be of the class that the chosen branch casts to.
 */
package com.tools.library.factory;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tools.library.data.model.ResultBarModel;
import com.tools.library.data.model.tool.AbstractToolModel;
import com.tools.library.data.model.tool.BVASModel;
import com.tools.library.data.model.tool.CDAISDAIModel;
import com.tools.library.data.model.tool.DAPSAModel;
import com.tools.library.data.model.tool.DAS28Model;
import com.tools.library.data.model.tool.DarzalexCalculatorModel;
import com.tools.library.data.model.tool.DefaultToolModel;
import com.tools.library.data.model.tool.EDDModel;
import com.tools.library.data.model.tool.EDDPregnancyCalendarENModel;
import com.tools.library.data.model.tool.EDDPregnancyCalendarModel;
import com.tools.library.data.model.tool.EyeballPasiModel2;
import com.tools.library.data.model.tool.FSMEModel;
import com.tools.library.data.model.tool.Fibromyalgia2016Model;
import com.tools.library.data.model.tool.IIMsModel;
import com.tools.library.data.model.tool.IgG4RDModel;
import com.tools.library.data.model.tool.JavaScriptCoreModel;
import com.tools.library.data.model.tool.LCTNMClassificationModel;
import com.tools.library.data.model.tool.MaggicModel;
import com.tools.library.data.model.tool.NRSforADModel;
import com.tools.library.data.model.tool.OsteoporosisSCOREModel;
import com.tools.library.data.model.tool.PASIModel;
import com.tools.library.data.model.tool.PolymyalgiaRheumaticaModel;
import com.tools.library.data.model.tool.RecurrentFeversCAPSModel;
import com.tools.library.data.model.tool.RecurrentFeversFMFModel;
import com.tools.library.data.model.tool.RecurrentFeversMKDModel;
import com.tools.library.data.model.tool.RecurrentFeversPFAPAModel;
import com.tools.library.data.model.tool.RecurrentFeversTRAPSModel;
import com.tools.library.data.model.tool.SCORADModel;
import com.tools.library.data.model.tool.SKVTERiskInternalMedicineModel;
import com.tools.library.data.model.tool.SKVTERiskSurgicalModel;
import com.tools.library.data.model.tool.SLE2019Model;
import com.tools.library.data.model.tool.Sj2016Model;
import com.tools.library.data.model.tool.StillFautrelModel;
import com.tools.library.data.model.tool.StillYamaguchiModel;
import com.tools.library.data.model.tool.TaltzDosingModel;
import com.tools.library.data.model.tool.ToolFrameworkNumberModel;
import com.tools.library.data.model.tool.ToolFrameworkTestModel;
import com.tools.library.network.entity.ToolID;
import com.tools.library.utils.ToolJsonParser;
import com.tools.library.viewModel.javascript.JavaScriptCoreViewModel;
import com.tools.library.viewModel.tool.AbstractToolViewModel2;
import com.tools.library.viewModel.tool.ArthralgiaEularViewModel;
import com.tools.library.viewModel.tool.BVASViewModel;
import com.tools.library.viewModel.tool.CDAISDAIViewModel;
import com.tools.library.viewModel.tool.ChildPughViewModel;
import com.tools.library.viewModel.tool.DAPSAViewModel;
import com.tools.library.viewModel.tool.DAS28ViewModel;
import com.tools.library.viewModel.tool.DLQIViewModel;
import com.tools.library.viewModel.tool.DarzalexDosingCalculatorViewModel;
import com.tools.library.viewModel.tool.DefaultToolViewModel;
import com.tools.library.viewModel.tool.DuoRespSpiromaxViewModel;
import com.tools.library.viewModel.tool.EDDPregnancyCalendarENViewModel;
import com.tools.library.viewModel.tool.EDDPregnancyCalendarViewModel;
import com.tools.library.viewModel.tool.EDDViewModel;
import com.tools.library.viewModel.tool.ESIFViewModel;
import com.tools.library.viewModel.tool.EyeballPasiViewModel2;
import com.tools.library.viewModel.tool.FSMEViewModel;
import com.tools.library.viewModel.tool.Fibromyalgia2016ViewModel;
import com.tools.library.viewModel.tool.GAD7ViewModel;
import com.tools.library.viewModel.tool.IIMsViewModel;
import com.tools.library.viewModel.tool.IPSSViewModel;
import com.tools.library.viewModel.tool.IgG4RDViewModel;
import com.tools.library.viewModel.tool.LCTNMClassificationViewModel;
import com.tools.library.viewModel.tool.MaggicViewModel;
import com.tools.library.viewModel.tool.NAPSIViewModel;
import com.tools.library.viewModel.tool.NRSforADViewModel;
import com.tools.library.viewModel.tool.OsteoporosisSCOREViewModel;
import com.tools.library.viewModel.tool.PASIViewModel;
import com.tools.library.viewModel.tool.PSSIViewModel;
import com.tools.library.viewModel.tool.PolymyalgiaRheumaticaViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversCAPSViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversFMFViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversMKDViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversPFAPAViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversTRAPSViewModel;
import com.tools.library.viewModel.tool.SCORADViewModel;
import com.tools.library.viewModel.tool.SESCDViewModel;
import com.tools.library.viewModel.tool.SKVTERiskInternalMedicineViewModel;
import com.tools.library.viewModel.tool.SKVTERiskSurgicalViewModel;
import com.tools.library.viewModel.tool.SLE2019ViewModel;
import com.tools.library.viewModel.tool.Sj2016ViewModel;
import com.tools.library.viewModel.tool.SpioltoViewModel;
import com.tools.library.viewModel.tool.StillFautrelViewModel;
import com.tools.library.viewModel.tool.StillYamaguchiViewModel;
import com.tools.library.viewModel.tool.SummaryTableViewModel;
import com.tools.library.viewModel.tool.TaltzDosingViewModel;
import com.tools.library.viewModel.tool.ToolFrameworkNumberViewModel;
import com.tools.library.viewModel.tool.ToolFrameworkTestViewModel;

/**
 * Has no fields and no instance methods, so it keeps no state between calls and two calls with the
 * same arguments build two independent view models. Callers use the static method directly.
 * Routing a new ToolID constant to a specific view model means adding a case label below. A
 * constant with no label still works, but it gets the default view model.
 */
public class ToolViewModelFactory {

    public static AbstractToolViewModel2 getViewModel(@NonNull String tool, @NonNull FragmentActivity context, @NonNull AbstractToolModel abstractToolModel, FragmentManager fragmentManager){

        // This runs before the id is resolved, so the result bar is built even for strings that
        // ToolID cannot resolve. It is also built for the SummaryTable ids, whose branch never
        // uses it. It is keyed by the raw string, not by the resolved constant, so it does not
        // depend on the lookup on the next line succeeding.
        ResultBarModel resultBarModel = ToolJsonParser.instantiateResultBar(context,tool);
        // fromId is reached through the Companion object, which is how Java code calls a Kotlin
        // companion member. The null check right after it shows that the lookup can fail and give
        // null instead of a constant. The resolved constant is used only to pick a branch; no
        // constructor below receives it.
        ToolID tid = ToolID.Companion.fromId(tool);

        // This guard has to come before the switch. A Java switch on a null enum reference throws
        // NullPointerException, so without this check an unresolved tool string would crash
        // instead of falling back to a view model.
        if(tid == null) {
            // This builds the same thing as the default branch at the end. The model is passed
            // without a cast, so any AbstractToolModel subclass is accepted and this path cannot
            // throw ClassCastException. Trace: a string that fromId cannot resolve gives tid ==
            // null, so the method returns here, and the result bar built on the first step goes to
            // the default view model.
            return new DefaultToolViewModel(context,abstractToolModel,resultBarModel, fragmentManager);
        }

        // Every labelled branch returns, so control never falls from one group into the next, and
        // the order of the groups has no effect on the result. Stacked labels all share the single
        // return that follows them. Java rejects a duplicate case label at compile time, so to
        // move a constant to a different view model you must remove it from its current group.
        switch(tid){

            // The cast is checked only at run time. If the model built for ToolFrameworkTest were
            // not a ToolFrameworkTestModel, or a subclass of it, this line would throw
            // ClassCastException. That is the rule for every casting branch below: the caller's
            // model class and the branch's cast must agree.
            case ToolFrameworkTest : {
                return new ToolFrameworkTestViewModel(context,(ToolFrameworkTestModel) abstractToolModel,resultBarModel, fragmentManager);
            }

            // These two ids share one view model and one model class, so both must come with a
            // ToolFrameworkNumberModel. The constructor receives no ToolID. Anything that should
            // differ between the two ids therefore has to be carried by the model or the result
            // bar.
            case ToolFrameworkNumberTest :
            case ToolFrameworkNumberUnitTest: {
                return new ToolFrameworkNumberViewModel(context,(ToolFrameworkNumberModel) abstractToolModel,resultBarModel, fragmentManager);
            }

            // All ten stacked case ids reach the single return below. Trace: if fromId gives
            // EYEBALL_PASI_CASE_3, control runs past the remaining labels to that return, casts
            // the model to EyeballPasiModel2 and builds EyeballPasiViewModel2. The constant is not
            // passed on, so which case appears depends only on the model and result bar built for
            // that string.
            case EYEBALL_PASI_CASE_1 :
            case EYEBALL_PASI_CASE_2 :
            case EYEBALL_PASI_CASE_3 :
            case EYEBALL_PASI_CASE_4 :
            case EYEBALL_PASI_CASE_5 :
            case EYEBALL_PASI_CASE_6 :
            case EYEBALL_PASI_CASE_7 :
            case EYEBALL_PASI_CASE_8 :
            case EYEBALL_PASI_CASE_9 :
            case EYEBALL_PASI_CASE_10 :
                // Unlike most branches, this one has no braces. That is harmless, because the
                // return ends the branch before the next label.
                return new EyeballPasiViewModel2(context, (EyeballPasiModel2) abstractToolModel, resultBarModel, fragmentManager);

            // The constant name and the class names are spelled differently here: Sjogren2016
            // against Sj2016. A text search for one spelling will not find the other.
            case Sjogren2016 : {
                return new Sj2016ViewModel(context, (Sj2016Model) abstractToolModel, resultBarModel, fragmentManager);
            }

            // This branch has its own view model but casts to the generic DefaultToolModel. So the
            // model for this id can be the same kind of object that DefaultToolViewModel receives,
            // and only the view model class changes. DuoRespSpiromax, the two Spiolto ids, DLQI
            // and GAD_7 use the same pairing.
            case ArthralgiaEULAR : {
                return new ArthralgiaEularViewModel(context, (DefaultToolModel) abstractToolModel, resultBarModel, fragmentManager);
            }

            // The constant carries no year, but both classes it maps to do. The caller must
            // therefore build a Fibromyalgia2016Model for this id.
            case Fibromyalgia : {
                return new Fibromyalgia2016ViewModel(context, (Fibromyalgia2016Model) abstractToolModel, resultBarModel, fragmentManager);
            }

            // Apart from default and the null fallback, this is the one labelled branch that
            // passes the model without a cast. SESCDViewModel therefore takes any
            // AbstractToolModel, and this branch cannot throw ClassCastException. Any check on the
            // model's class would happen inside that view model instead.
            case SES_CD : {
                return new SESCDViewModel(context, abstractToolModel, resultBarModel, fragmentManager);
            }

            // The three EDD ids below each cast to a different model class. Swapping their models
            // would therefore fail at the cast, unless one of those classes extends another.
            case EDD : {
                return new EDDViewModel(context, (EDDModel) abstractToolModel, resultBarModel, fragmentManager);
            }

            // The calendar id and its EN variant use separate model and view model classes rather
            // than sharing one branch. So each needs a model of its own class, even if the two
            // tools look alike.
            case EDD_PregnancyCalendar : {
                return new EDDPregnancyCalendarViewModel(context, (EDDPregnancyCalendarModel) abstractToolModel, resultBarModel, fragmentManager);
            }

            case EDD_PregnancyCalendarEN : {
                return new EDDPregnancyCalendarENViewModel(context, (EDDPregnancyCalendarENModel) abstractToolModel, resultBarModel, fragmentManager);
            }

            // The model is cast to DefaultToolModel, so no model class specific to this tool is
            // needed; DuoRespSpiromaxViewModel gets the generic one.
            case DuoRespSpiromax: {
                return new DuoRespSpiromaxViewModel(context, (DefaultToolModel) abstractToolModel, resultBarModel, fragmentManager);
            }

            // From here down to Maggic, each id has exactly one model class and one view model
            // class, and no other label shares the branch. Adding a second id to one of these
            // branches would require its model to be of the same class.
            case IIMs: {
                return new IIMsViewModel(context, (IIMsModel) abstractToolModel, resultBarModel, fragmentManager);
            }

            case TaltzDosing: {
                return new TaltzDosingViewModel(context, (TaltzDosingModel) abstractToolModel, resultBarModel, fragmentManager);
            }

            // The return is the same as in the neighbouring branches; only the target classes
            // change. A mismatched model throws ClassCastException here, as elsewhere.
            case Maggic: {
                return new MaggicViewModel(context,(MaggicModel) abstractToolModel,resultBarModel, fragmentManager);
            }

            // The largest group. Every id listed down to RybelsusCZ_Reimbursement shares
            // JavaScriptCoreViewModel and must come with a JavaScriptCoreModel. Their behaviour
            // differs only through the model and the result bar, since no id reaches the
            // constructor. A constant added to this list must come with a JavaScriptCoreModel. A
            // constant left out falls to the default branch, where it gets DefaultToolViewModel
            // and its model is not cast.
            case ToolJsResetTest :
            case ToolJSTest :
            case TestVisibleOn :
            case TestBiglyVisibleOn :
            case TestNumberQuestionUnitSwitching :
            case TestChainVisibility :
            case PulmonaryHypertension :
            case MsPrescriptionRestrictionsSK :
            case CanadianGuidelinesMS :
            case DVTDiagnosticAlgorithmSI :
            case PCSK9InhibitorAlgorithm_Atherosclerosis :
            case PCSK9InhibitorAlgorithm_FH :
            case PCSK9InhibitorAlgorithm_StatinIntolerance :
            case LocallyAdvancedNSCLC :
            case LCAssesmentForSurgery :
            case LRNSCLCalgorithm :
            case LonsurfDosing :
            // The four side-specific ESIF ids get the generic JavaScriptCoreViewModel. The plain
            // ESIF constant, further down, gets ESIFViewModel instead. Both branches cast to
            // JavaScriptCoreModel, so the same model class is valid on either path.
            case ESIF_LeftPalm :
            case ESIF_LeftSole :
            case ESIF_RightPalm :
            case ESIF_RightSole :
            case HbA1cCalc :
            case HumiraHSCZ :
            case HumiraHSCZ_TE :
            case HumiraHSCZ_PR :
            case LDLCLoweringAlgorithm :
            case LDLCLoweringAlgorithmSK :
            case AmoxClavDosing_Respiratory :
            case AmoxClavDosing_Urinary :
            case AmoxClavDosing_Other :
            case AmoxClavDosing :
            case AzithromycinDosing :
            case AzithromycinDosing_Standard :
            case AzithromycinDosing_ErythemaMigrans :
            case AzithromycinDosing_NGU :
            case SulfTrimDosingSI_Urinary :
            case SulfTrimDosingSI_Standard :
            case SulfTrimDosingSI_PJP :
            case CiprofloxacinDosing :
            case CiprofloxacinDosing_CF :
            case CiprofloxacinDosing_Other :
            case CiprofloxacinDosing_PostExposure :
            case CiprofloxacinDosing_UrinaryTract :
            case CiprofloxacinDosing_BP :
            case CiprofloxacinDosing_BoneJoint :
            case CiprofloxacinDosing_CP :
            case CiprofloxacinDosing_LowerR :
            case CiprofloxacinDosing_MalignantOtitis :
            case CiprofloxacinDosing_Neutropenia :
            case CiprofloxacinDosing_Orchiepidemitis :
            case CiprofloxacinDosing_Intraabdominal :
            case CiprofloxacinDosing_ComplicatedCystitis :
            case CiprofloxacinDosing_DiarrheaOther :
            case CiprofloxacinDosing_DiarrheaShigella :
            case CiprofloxacinDosing_DiarrheaVibrio :
            case CiprofloxacinDosing_GonococcalUreth :
            case CiprofloxacinDosing_InhAnthrax :
            case CiprofloxacinDosing_UncomplicatedCystitis :
            case EyleaDosing_DateCalc :
            case EyleaDosing_DME :
            case EyleaDosing_wAMD :
            // Labels in this group can appear in any order without changing the outcome. Related
            // ids are not always next to each other, so search the whole list before adding a
            // constant, to avoid a duplicate label.
            case CalculatedLDL_C :
            case IPSSforPMF :
            case iwCLLTreatmentResponse :
            case QTc :
            case BreastCancerTNM :
            case BreastCancerTNM_Rules :
            case Opdivo_Dosing_RenalCabozantinib :
            case Opdivo_Dosing_CombinationLungCancer :
            case Opdivo_Dosing_AdjuvantTreatment :
            case Opdivo_Dosing_ColorectalCancer :
            case Opdivo_Dosing_PleuralMesothelioma :
            case ImfinziDosing :
            case AEImmunoOnco_AcquiredTTP :
            case AEImmunoOnco_Anemia :
            case AEImmunoOnco_AplasticAnemia :
            case AEImmunoOnco_Arthralgia :
            case AEImmunoOnco_AsepticMeningitis :
            case AEImmunoOnco_AutonomicNeuropathy :
            case AEImmunoOnco_Blepharitis :
            case AEImmunoOnco_ColitisDiarrhea :
            case AEImmunoOnco_Encephalitis :
            case AEImmunoOnco_Episcleritis :
            case AEImmunoOnco_GuillainBarre :
            case AEImmunoOnco_HemolyticUremicSyndrome :
            case AEImmunoOnco_Hemophilia :
            case AEImmunoOnco_Hepatitis :
            case AEImmunoOnco_Hypophysitis :
            case AEImmunoOnco_Lymphopenia :
            case AEImmunoOnco_MyastheniaGravis :
            case AEImmunoOnco_Myelitis :
            case AEImmunoOnco_Myocarditis :
            case AEImmunoOnco_Myositis :
            case AEImmunoOnco_Nephritis :
            case AEImmunoOnco_PeripheralNeuropathy :
            case AEImmunoOnco_Pneumonitis :
            case AEImmunoOnco_Polymyalgia :
            case AEImmunoOnco_SkinRash :
            case AEImmunoOnco_Thrombocytopenia :
            case AEImmunoOnco_Thyroid :
            case AEImmunoOnco_Uveitis :
            case AEImmunoOnco_VenousThromboembolism :
            case BMI :
            case GfrCdkMdrd :
            case WELLS :
            case HAS_BLED :
            case GCS :
            case CreatinineClearance :
            case CHA2DS2 :
            case BSA :
            case SulfTrimDosingBG_GI :
            case SulfTrimDosingBG_Urinary :
            case SulfTrimDosingBG_Standard :
            case SulfTrimDosingBG_PJP :
            case SulfTrimDosingCZ_Urinary :
            case SulfTrimDosingCZ_Standard :
            case SulfTrimDosingCZ_PJP :
            case SulfTrimDosingHR_Urinary :
            case SulfTrimDosingHR_Standard :
            case SulfTrimDosingHR_PJP :
            case SulfTrimDosingIT_Urinary :
            case SulfTrimDosingIT_Standard :
            case SulfTrimDosingIT_PJP :
            case SulfTrimDosingRO_Urinary :
            case SulfTrimDosingRO_Standard :
            case SulfTrimDosingRO_PJP :
            case SulfTrimDosingRS_Urinary :
            case SulfTrimDosingRS_Standard :
            case SulfTrimDosingRS_PJP :
            case SulfTrimDosingSK_Urinary :
            case SulfTrimDosingSK_Standard :
            case SulfTrimDosingSK_PJP :
            case SulfTrimDosing_Nocardiosis :
            case RaiStagingCLL :
            case ImmunoTherapyOverview :
            case ImmunoTherapyOverview_Atezolizumab :
            case ImmunoTherapyOverview_Avelumab :
            case ImmunoTherapyOverview_Cemiplimab :
            case ImmunoTherapyOverview_Durvalumab :
            case ImmunoTherapyOverview_Ipilimumab :
            case ImmunoTherapyOverview_Nivolumab :
            case ImmunoTherapyOverview_Pembrolizumab :
            case ImmunoTherayOverview_BCC :
            case ImmunoTherayOverview_BC :
            case ImmunoTherayOverview_CHL :
            case ImmunoTherayOverview_CRC :
            case ImmunoTherayOverview_CSCC :
            case ImmunoTherayOverview_HNSCC :
            case ImmunoTherayOverview_HC :
            case ImmunoTherayOverview_MM :
            case ImmunoTherayOverview_MPM :
            case ImmunoTherayOverview_dMMR :
            case ImmunoTherayOverview_MCC :
            case ImmunoTherayOverview_NSCLC :
            case ImmunoTherayOverview_OEC :
            case ImmunoTherayOverview_RCC :
            case ImmunoTherayOverview_SCLC :
            case ImmunoTherayOverview_UC :
            case MavencladDosing :
            case CLL_IPI :
            case BinetStagingCLL :
            case DifficultAsthma :
            case FractureRiskScale :
            case FractureRiskScale_CPS :
            case CaHFRiS :
            case IMCDDiagnosis :
            case NAFLD :
            case MADRS :
            case MSProDiscuss :
            case MSProDiscuss_Symptoms :
            case MSProDiscuss_SymptomsRelapse :
            case DiabetesTxGuidelines :
            case DiabetesTxGuidelines_ADProfiles :
            case DiabetesTxGuidelines_ASCVD :
            case DiabetesTxGuidelines_Cost :
            case DiabetesTxGuidelines_DPP4i :
            case DiabetesTxGuidelines_GLP1 :
            case DiabetesTxGuidelines_HFCKD :
            case DiabetesTxGuidelines_Hypoglycemia :
            case DiabetesTxGuidelines_Insulin :
            case DiabetesTxGuidelines_Metformin :
            case DiabetesTxGuidelines_SGLT2i :
            case DiabetesTxGuidelines_SU :
            case DiabetesTxGuidelines_TrialsDPP :
            case DiabetesTxGuidelines_TrialsGLP :
            case DiabetesTxGuidelines_TrialsINS :
            case DiabetesTxGuidelines_TrialsSGLT :
            case DiabetesTxGuidelines_Weight :
            case IDDSI :
            case IDDSI_Grade0 :
            case IDDSI_Grade1 :
            case IDDSI_Grade2 :
            case IDDSI_Grade3 :
            case IDDSI_Grade4 :
            case IDDSI_Grade5 :
            case IDDSI_Grade6 :
            case IDDSI_Grade7 :
            case PSADoublingTime :
            case CDAICrohn :
            case BCImageDiagnostics :
            case BCImageDiagnostics_Palpable :
            case BCImageDiagnostics_Nonpalpable :
            case BCImageDiagnostics_Microcalcifications :
            case BCSystemic :
            case BCSystemic_EarlyHER2P :
            case BCSystemic_EarlyHRPHER2N :
            case BCSystemic_HER2P :
            case BCSystemic_HRPHER2N :
            case BCSystemic_TNRB :
            case BCSystemic_TripleNegative :
            case NewClexaneDosing_TreatmentVTE :
            case MelanomaGuidelinesRS :
            case MelanomaGuidelinesRS_DrugIntroduction :
            case MelanomaGuidelinesRS_ImmunoMonitoring :
            case MelanomaGuidelinesRS_Immunotherapy :
            case MelanomaGuidelinesRS_Inhibitors :
            case MelanomaGuidelinesRS_Initial :
            case MelanomaGuidelinesRS_Monitoring :
            case MelanomaGuidelinesRS_BRAF :
            case MelanomaGuidelinesRS_BRAFMonitoring :
            case MelanomaGuidelinesRS_TNM :
            case MelanomaGuidelinesRS_Treatment :
            case SCOREHighRisk :
            case SCOREVeryHighRisk :
            case SCOREModerateRisk :
            case GrowthStandards :
            case AffectedBSA :
            case AffectedBSA_ReferenceValues :
            case FH :
            case Opdivo_AdverseEvents :
            case Opdivo_AdverseEvents_AdrenalInsufficiency:
            case Opdivo_AdverseEvents_Colitis :
            case Opdivo_AdverseEvents_Diabetes :
            case Opdivo_AdverseEvents_Hepatitis :
            case Opdivo_AdverseEvents_Hypophysitis :
            case Opdivo_AdverseEvents_Hypothyroidism :
            case Opdivo_AdverseEvents_InfusionAR :
            case Opdivo_AdverseEvents_Myocarditis :
            case Opdivo_AdverseEvents_Nephritis :
            case Opdivo_AdverseEvents_OtherAR :
            case Opdivo_AdverseEvents_Pneumonitis :
            case Opdivo_AdverseEvents_SkinAR :
            case Opdivo_Dosing :
            case OpdivoDosing :
            case Opdivo_Dosing_Others :
            case Opdivo_AdverseEvents_Hyperthyroidism :
            case Opdivo_Dosing_CombinationMelanoma :
            case Opdivo_Dosing_CombinationRenalCarcinoma :
            case Opdivo_Dosing_Melanoma :
            case Opdivo_Dosing_RenalCarcinoma :
            case Opdivo_Dosing_AdenocarcinomaChemotherapy :
            case APGAR :
            case AsthmaSIGuidelines :
            case AtopicDermatitisCorner :
            case RivaroxabanAlgorithm :
            case RivaroxabanAlgorithm_CD :
            case RivaroxabanAlgorithm_PAD :
            case BrufenDosing :
            case BrufenDosing_200mgOralSusp :
            case BrufenDosing_100mgSyrup :
            case IBP :
            case KVCB :
            case KVCBADALIMUMAB :
            case KVCBANTIBIOTICS :
            case KVCBBUDESONIDE :
            case KVCBENTERALNUTRITION :
            case KVCBGOLIMUMAB :
            case KVCBINFLIXIMAB :
            case KVCBMESALAZINE :
            case KVCBMETHOTREXATE :
            case KVCBMETHYLPREDNISOLONE :
            case KVCBSULFASALAZINE :
            case KVCBTHIOPURINES :
            case KVCBTOFACITINIB :
            case KVCBUSTEKINUMAB :
            case KVCBVEDOLIZUMAB :
            case PradaxaDosing :
            case PradaxaDosing_Vte :
            case PradaxaDosing_Spaf :
            case PradaxaDosing_Dvtpe :
            case PradaxaDosing_Ortho :
            case CDEIS :
            case EASI :
            case EASI_ReferenceValues :
            case ELTS :
            case EosinophilicAsthmaClinicalProfile :
            case FRAX :
            case MeropenemDosing_Neutropenia :
            case MeropenemDosing_Standard :
            case MeropenemDosing_Meningitis :
            case MeropenemDosing_Pregnancy :
            case MeropenemDosing :
            case LoperamideDosing :
            case LoperamideDosing_Chronic :
            case LoperamideDosing_Acute :
            case Polystyrene_Sulfonate :
            case MSDrugLabTests :
            case MSDrugLabTests_Alemtuzumab :
            case MSDrugLabTests_Dimetilfumarat :
            case MSDrugLabTests_Fingolimod :
            case MSDrugLabTests_InterferonBeta :
            case MSDrugLabTests_Kladribin :
            case MSDrugLabTests_Natalizumab :
            case MSDrugLabTests_Okrelizumab :
            case MSDrugLabTests_Teriflunomid :
            case MSDrugLabTests_Ponesimod :
            case MSDrugLabTests_Siponimod :
            case MSDrugLabTests_Ofatumumab :
            case MSDrugLabTestsSK :
            case MSDrugLabTestsSKAubagio :
            case MSDrugLabTestsSKAvonex :
            case MSDrugLabTestsSKBetaferon :
            case MSDrugLabTestsSKCopaxone :
            case MSDrugLabTestsSKGilenya :
            case MSDrugLabTestsSKLemtrada :
            case MSDrugLabTestsSKMavenclad :
            case MSDrugLabTestsSKOcrevus :
            case MSDrugLabTestsSKPlegridy :
            case MSDrugLabTestsSKRebif :
            case MSDrugLabTestsSKTecfidera :
            case MSDrugLabTestsSKTysabri :
            case AdultADHD_DSM5 :
            case BriliqueDosing :
            case WellsDVT :
            case RutgeertsScore :
            case MorphineDosing :
            case JADAS :
            // The VascularAge ids here are split: VascularAgeLow is listed much lower, next to the
            // CZ antibiotic ids. All four still reach the same branch.
            case VascularAgeHigh :
            case VascularAgeVeryHigh :
            case VascularAgeModerate :
            case CefiximeDosing :
            case CefiximeDosing_URI :
            case CefiximeDosing_OTI :
            case CefiximeDosing_RESP :
            case AnticoagulantsAlgorithmSI :
            case LDLCLoweringAlgorithm_PCSK9i :
            case TramadolDosing :
            case MetoclopramidDosing :
            case MetoclopramidDosing_CINV :
            case MetoclopramidDosing_Migraine :
            case MetoclopramidDosing_RINV :
            case TranexamicAcidDosing :
            case FerricCarboxyDosing :
            case LevofloxacinDosing :
            case LevofloxacinDosing_Pneumonia :
            case LevofloxacinDosing_Anthrax :
            case LevofloxacinDosing_Copd :
            case LevofloxacinDosing_Cystitis :
            case LevofloxacinDosing_Prostatitis :
            case LevofloxacinDosing_Pyelonephritis :
            case LevofloxacinDosing_Sinusitis :
            case LevofloxacinDosing_Uti :
            case IbuprofenDosing :
            case IbuprofenDosing_RheumaticDiseases :
            case IbuprofenDosing_PainFever :
            case MPN_SAF :
            case BCNonInvasiveTx :
            case BCNonInvasiveTx_Sagara :
            case AEImmunoOnco_SteroidUse :
            case FattyLiverIndex :
            case IMWGMMResponse :
            case IMWGMMResponse_Standard :
            case IMWGMMResponse_Relapse :
            case MelanomaGuidelinesRS_Guidelines :
            case MelanomaGuidelinesRS_PersonalisedCalculator :
            case SSSQ :
            case Opdivo_Dosing_AdjuvantMIUC :
            case Opdivo_Dosing_CombinationEsophagealCancer :
            case Opdivo_Dosing_EsophagealCancerChemotherapy :
            case AntiEGFRAdverseEvents_DrySkin :
            case AntiEGFRAdverseEvents_Infusion :
            case AntiEGFRAdverseEvents_Pruritus :
            case AntiEGFRAdverseEvents :
            case AntiEGFRAdverseEvents_AcneiformRash :
            case AntiEGFRAdverseEvents_Paronychia :
            case AntiEGFRAdverseEvents_Ragade :
            case MIDAS :
            case GrowthHormoneDosing :
            case LEOPrescriptionRestrictions :
            case LEOPrescriptionRestrictions_Eylea_BRVO_CRVO :
            case LEOPrescriptionRestrictions_BRVO_CRVO :
            case LEOPrescriptionRestrictions_CNV_PM :
            case LEOPrescriptionRestrictions_CNV_rare :
            case LEOPrescriptionRestrictions_DME :
            case LEOPrescriptionRestrictions_Eylea_CNV_PM :
            case LEOPrescriptionRestrictions_Eylea_DME :
            case LEOPrescriptionRestrictions_Eylea_VPMD :
            case LEOPrescriptionRestrictions_Lucentis_BRVO_CRVO :
            case LEOPrescriptionRestrictions_Lucentis_CNV_PM :
            case LEOPrescriptionRestrictions_Lucentis_CNV_rare :
            case LEOPrescriptionRestrictions_Lucentis_DME :
            case LEOPrescriptionRestrictions_Lucentis_VPMD :
            case LEOPrescriptionRestrictions_Ozurdex :
            case LEOPrescriptionRestrictions_VPMD :
            case CGI :
            case FraxiparineDosing :
            case FraxiparineDosing_Acute :
            case FraxiparineDosing_DVT :
            case FraxiparineDosing_Hemodyalisis :
            case FraxiparineDosing_Perioperative :
            case Fib_4 :
            case HIT6Headache :
            case MetronidazolDosing :
            case MetronidazolDosing_Amebiasis :
            case MetronidazolDosing_Anaerobes :
            case MetronidazolDosing_Lambliasis :
            case MetronidazolDosing_Prophylaxis :
            case MetronidazolDosing_Trichomoniasis :
            case MetronidazolDosing_Vaginosis :
            case PropranololDosing_Children :
            case PropranololDosing_Coronary :
            case PropranololDosing_Hyperkinetic :
            case PropranololDosing_Hypertension :
            case PropranololDosing_Hyperthyrosis :
            case PropranololDosing_Infarction :
            case PropranololDosing_Tremor :
            case PropranololDosing :
            case PiperaTazoDosing :
            case PiperaTazoDosing_Neutropenia :
            case PiperaTazoDosing_Pneumonia :
            case PiperaTazoDosing_Intraabdominal :
            case PiperaTazoDosing_Urinary :
            case AciclovirDosing :
            case AciclovirDosing_PpxHealthy :
            case AciclovirDosing_HSV :
            case AciclovirDosing_PpxCompromised :
            case AciclovirDosing_VZV :
            case DoxycyclinDosing :
            case DoxycyclinDosing_Skin :
            case DoxycyclinDosing_Standard :
            case DoxycyclinDosing_Syphilis:
            case DoxycyclinDosing_Urethritis :
            case DoxycyclinDosing_Borreliosis:
            case DoxycyclinDosing_GonoFemale :
            case DoxycyclinDosing_Epididymitis :
            case MRONJ :
            case TTPFrenchPlasmic :
            case TremfyaAdminCalendar :
            case RivaroxabanDosing :
            case RivaroxabanDosing_DVTandPE :
            case RivaroxabanDosing_AcuteCoronarySyndrome :
            case RivaroxabanDosing_ArteryDisease :
            case RivaroxabanDosing_AtrialFibrillation :
            case RivaroxabanDosing_Orthopedic :
            case RivaroxabanDosing_Pediatric :
            case RivaroxabanDosing_RecurrentDVT :
            case PANCriteria1990:
            case MCTDCriteria:
            case LeedsEnthesitisIndex:
            case SurveillanceColonoscopySI:
            case CEAPVenous:
            case CentorScore:
            // This SulfTrimDosingSK_ id sits apart from the other SulfTrimDosingSK_ labels listed
            // higher up. Where it sits has no effect, because every label in the group reaches the
            // same return.
            case SulfTrimDosingSK_Otitis:
            case H2FPEF:
            case ATBGuidelinesCZ:
            case ATBGuidelinesCZ_Pharyngitis:
            case ATBGuidelinesCZ_AcuteOtitisMedia:
            case ATBGuidelinesCZ_UrinaryTractInfections:
            case ATBGuidelinesCZ_AcuteSinusitis:
            case ATBGuidelinesCZ_AsymptomaticBacteriuria:
            case ATBGuidelinesCZ_CommunityAcquiredPneumonia:
            case ATBGuidelinesCZ_ComplicatedUrinaryTractInfections:
            case ATBGuidelinesCZ_Cystitis:
            case ATBGuidelinesCZ_DiabeticFootInfection:
            case ATBGuidelinesCZ_ErysipelasPhlegmon:
            case ATBGuidelinesCZ_Impetigo:
            case ATBGuidelinesCZ_Pyelonephritis:
            case NEWS2CZ:
            case CentorScoreCZ:
            case ATBCornerCZ:
            case VascularAgeLow:
            // SulfTrimDosingIT and its two variants here add to the SulfTrimDosingIT_ ids listed
            // earlier. They are all in the same group, so they all share the generic JavaScript
            // view model.
            case SulfTrimDosingIT:
            case SulfTrimDosingIT_Ulcus:
            case SulfTrimDosingIT_Nocardiosis:
            case PaxlovidDosing:
            case FINDRISC:
            case ParacetamolDosing:
            case UrsodeoxyAcidDosing:
            case UrsodeoxyAcidDosing_CysFibrosis:
            case UrsodeoxyAcidDosing_Gallstones:
            case UrsodeoxyAcidDosing_PBC:
            case UrsodeoxyAcidDosing_Reflux:
            case VancomycinDosing:
            case VancomycinDosing_Bone:
            case VancomycinDosing_CDI:
            case VancomycinDosing_Endocarditis:
            case VancomycinDosing_Pneumonia:
            case VancomycinDosing_Prophylaxis:
            case VancomycinDosing_Skin:
            case CeftriaxoneDosing:
            case CeftriaxoneDosing_AmPneumonia:
            case CeftriaxoneDosing_Bones:
            case CeftriaxoneDosing_Borreliosis:
            case CeftriaxoneDosing_Copd:
            case CeftriaxoneDosing_Preoperative:
            case CeftriaxoneDosing_Endocarditis:
            case CeftriaxoneDosing_Gonorrhea:
            case CeftriaxoneDosing_HosPneumonia:
            case CeftriaxoneDosing_Meningitis:
            case CeftriaxoneDosing_Neutropenia:
            case CeftriaxoneDosing_Otitis:
            case CeftriaxoneDosing_Syphilis:
            case AmoxicillinDosing:
            case AmoxicillinDosing_Bacteriuria:
            case AmoxicillinDosing_Bronchitis:
            case AmoxicillinDosing_Cystitis:
            case AmoxicillinDosing_Helicobacter:
            case AmoxicillinDosing_Typhus:
            case AmoxicillinDosing_JointInfections:
            case AmoxicillinDosing_LymeBoreliosis:
            case AmoxicillinDosing_Otitis:
            case AmoxicillinDosing_Pneumonia:
            case AmoxicillinDosing_Sinusitis:
            case AmoxicillinDosing_Prophylaxis:
            case AmoxicillinDosing_Tonsillitis:
            case ClarithromycinDosing:
            case ClarithromycinDosing_Otitis:
            case ClarithromycinDosing_Respiratory:
            case ClarithromycinDosing_Ulcer:
            case DiazepamDosing:
            case DiazepamDosing_Agitation:
            case DiazepamDosing_MuscleTone:
            case DiazepamDosing_Operation:
            case DiazepamDosing_Status:
            case DiazepamDosing_Tetanus:
            case SulfTrimDosingDE:
            case SulfTrimDosingDE_Standard:
            case SulfTrimDosingDE_PJP:
            case SulfTrimDosingDE_Genital:
            case SulfTrimDosingDE_GenitalGranuloma:
            case SulfTrimDosingDE_Nocardiosis:
            case SulfTrimDosingDE_Urinary:
            case FluconazolDosing:
            case FluconazolDosing_CandidiasisAtrophic:
            case FluconazolDosing_CandidiasisInvasive:
            case FluconazolDosing_CandidiasisMucocutaneous:
            case FluconazolDosing_CandidiasisOesophageal:
            case FluconazolDosing_CandidiasisOropharyngeal:
            case FluconazolDosing_Candiduria:
            case FluconazolDosing_Coccidiomycosis:
            case FluconazolDosing_Cryptococcus:
            case FluconazolDosing_CryptococcusProphylaxis:
            case FluconazolDosing_Genital:
            case FluconazolDosing_Neutropenia:
            case FluconazolDosing_OroOsoProphylaxis:
            case FluconazolDosing_TineaPedis:
            case FluconazolDosing_TineaUnguinum:
            case FluconazolDosing_TineaVersicolor:
            case FluconazolDosing_VaginalTreatment:
            case RybelsusCZ:
            case RybelsusCZ_Dosing:
            case RybelsusCZ_Reimbursement:
            {
                // Trace: when fromId gives LonsurfDosing, control reaches this return and casts
                // the model to JavaScriptCoreModel. If the caller had built a model of any class
                // not assignable to JavaScriptCoreModel, this cast would throw ClassCastException,
                // even though the default branch would have accepted the same object.
                return new JavaScriptCoreViewModel(context,(JavaScriptCoreModel) abstractToolModel,resultBarModel, fragmentManager);
            }

            // Each SummaryTable subtool id shares this branch and must come with a
            // DefaultToolModel.
            case SummaryTable_Subtool_Cardiovascular:
            case SummaryTable_Subtool_EndocrineConditions:
            case SummaryTable_Subtool_Rheuma:
            case SummaryTable_Subtool_RaynaudsDisease:
            case SummaryTable_Subtool_NeurologicalConditions:
            case SummaryTable_Subtool_Anemia:
            case SummaryTable_Subtool_HIV:
            case SummaryTable_Subtool_Transplant:
            case SummaryTable_Subtool_OtherInfections:
            case SummaryTable_Subtool_DepressiveDisorders:
            case SummaryTable_Subtool_BreastConditions:
            case SummaryTable_Subtool_GastroConditions:
            case SummaryTable_Subtool_Interactions:
            case SummaryTable_Subtool_Characteristics: {
                // This is the only constructor call in the method that does not take
                // resultBarModel. The result bar built at the top of the method is discarded for
                // these ids, and building it is wasted work on this path.
                return new SummaryTableViewModel(context,(DefaultToolModel) abstractToolModel,fragmentManager);
            }

            // Both Spiolto ids share SpioltoViewModel and a DefaultToolModel. The return has no
            // braces, and it still ends the branch before the next label.
            case Spiolto_FirstUse :
            case Spiolto_Everyday :
                return new SpioltoViewModel(context,(DefaultToolModel) abstractToolModel,resultBarModel, fragmentManager);


            // ChildPugh, ESIF, NAPSI, PSSI and IPSS cast to the same JavaScriptCoreModel as the
            // large group above, but each gets its own view model class. Moving one of them into
            // that group would keep the cast valid and would change only which view model drives
            // the screen.
            case ChildPugh : {
                return new ChildPughViewModel(context,(JavaScriptCoreModel) abstractToolModel,resultBarModel, fragmentManager);
            }

            case ESIF : {
                return new ESIFViewModel(context,(JavaScriptCoreModel) abstractToolModel,resultBarModel, fragmentManager);
            }

            // FSME is the only one of the branches from ChildPugh to IPSS whose model is not a
            // JavaScriptCoreModel. It needs an FSMEModel.
            case FSME : {
                return new FSMEViewModel(context,(FSMEModel) abstractToolModel,resultBarModel, fragmentManager);
            }

            case NAPSI : {
                return new NAPSIViewModel(context,(JavaScriptCoreModel) abstractToolModel,resultBarModel, fragmentManager);
            }

            case PSSI : {
                return new PSSIViewModel(context,(JavaScriptCoreModel) abstractToolModel,resultBarModel, fragmentManager);
            }

            case IPSS : {
                return new IPSSViewModel(context,(JavaScriptCoreModel) abstractToolModel,resultBarModel, fragmentManager);
            }

            // From here down to SCORAD, each id has its own model and view model pair, and no
            // labels are stacked. For every one of these ids, the model class the caller builds
            // must match the cast on that id's line.
            case PolymyalgiaRheumatica : {
                return new PolymyalgiaRheumaticaViewModel(context,(PolymyalgiaRheumaticaModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case StillYamaguchi : {
                return new StillYamaguchiViewModel(context,(StillYamaguchiModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case StillFautrel : {
                return new StillFautrelViewModel(context,(StillFautrelModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case IgG4RD : {
                return new IgG4RDViewModel(context,(IgG4RDModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case SLE2019 : {
                return new SLE2019ViewModel(context,(SLE2019Model) abstractToolModel,resultBarModel,fragmentManager);
            }

            // The five RecurrentFevers ids are not grouped. Each casts to its own model class and
            // builds its own view model, so a model built for one of them fails the cast in the
            // other four branches, unless the classes are related by inheritance.
            case RecurrentFevers_PFAPA : {
                return new RecurrentFeversPFAPAViewModel(context,(RecurrentFeversPFAPAModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case RecurrentFevers_TRAPS : {
                return new RecurrentFeversTRAPSViewModel(context,(RecurrentFeversTRAPSModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case RecurrentFevers_MKD : {
                return new RecurrentFeversMKDViewModel(context,(RecurrentFeversMKDModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case RecurrentFevers_FMF : {
                return new RecurrentFeversFMFViewModel(context,(RecurrentFeversFMFModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case RecurrentFevers_CAPS : {
                return new RecurrentFeversCAPSViewModel(context,(RecurrentFeversCAPSModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case BVAS : {
                return new BVASViewModel(context,(BVASModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case DAPSA : {
                return new DAPSAViewModel(context,(DAPSAModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            // DAS28, DAPSA and CDAISDAI each cast to a distinct model class. Unlike in the large
            // JavaScript group, their differences are carried by separate Java types.
            case DAS28 : {
                return new DAS28ViewModel(context,(DAS28Model) abstractToolModel,resultBarModel,fragmentManager);
            }

            case CDAISDAI : {
                return new CDAISDAIViewModel(context,(CDAISDAIModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case PASI : {
                return new PASIViewModel(context,(PASIModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            // DLQI and GAD_7, just below, use the generic DefaultToolModel, each with its own view
            // model. So no model class specific to either tool is needed.
            case DLQI : {
                return new DLQIViewModel(context,(DefaultToolModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case GAD_7 : {
                return new GAD7ViewModel(context,(DefaultToolModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            // The constant and the view model class include Dosing, but the model class does not.
            // The cast target is DarzalexCalculatorModel.
            case DarzalexDosing_Calculator : {
                return new DarzalexDosingCalculatorViewModel(context,(DarzalexCalculatorModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case OsteoporosisSCORE : {
                return new OsteoporosisSCOREViewModel(context,(OsteoporosisSCOREModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case LCTNMClassification : {
                return new LCTNMClassificationViewModel(context,(LCTNMClassificationModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            // The two SKVTERisk ids use separate model classes. A model built for the surgical id
            // cannot be reused for the internal medicine id unless one class extends the other.
            case SKVTERisk_Surgical : {
                return new SKVTERiskSurgicalViewModel(context,(SKVTERiskSurgicalModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case SKVTERisk_InternalMedicine : {
                return new SKVTERiskInternalMedicineViewModel(context,(SKVTERiskInternalMedicineModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case NRSforAD : {
                return new NRSforADViewModel(context,(NRSforADModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            case SCORAD : {
                return new SCORADViewModel(context,(SCORADModel) abstractToolModel,resultBarModel,fragmentManager);
            }

            // Reached by every ToolID constant with no case label above. It builds the same view
            // model as the null fallback and does not cast. An id without a dedicated case
            // therefore still gets a working view model instead of an exception, as long as the
            // caller's model is any AbstractToolModel.
            default :{
                return new DefaultToolViewModel(context,abstractToolModel,resultBarModel, fragmentManager);
            }
        }
    }
}
