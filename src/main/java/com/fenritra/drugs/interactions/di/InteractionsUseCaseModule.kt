/*
 * Maps an InteractionsRepository to each interactions use case. Nothing is stored here, so use
 * cases share a repository only when callers pass the same one.
 */
package com.fenritra.drugs.interactions.di

import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.useCases.*

// Builds a new use case over the repository given on every call.
class InteractionsUseCaseModule {
    fun provideInteractionsUseCase(r: InteractionsRepository) = GetInteractionsUseCase(r)
    fun provideIsInteractionDrugSavedUseCase(r: InteractionsRepository) = IsInteractionDrugSavedUseCase(r)
    // Here and in the remove and save result providers below, the returned classes are named after
    // drugs, not results: RemoveAllDrugsUseCase, RemoveDrugUseCase and SaveDrugUseCase.
    fun provideRemoveAllInteractionResultsUseCase(r: InteractionsRepository) = RemoveAllDrugsUseCase(r)
    fun provideRemoveDrugByIxIdUseCase(r: InteractionsRepository) = RemoveDrugByIxIdUseCase(r)
    fun provideRemoveInteractionResultUseCase(r: InteractionsRepository) = RemoveDrugUseCase(r)
    fun provideSaveInteractionResultUseCase(r: InteractionsRepository) = SaveDrugUseCase(r)
    fun provideSavedInteractionResultsUseCase(r: InteractionsRepository) = GetSavedInteractionsResultsUseCase(r)
    fun provideUpdateInteractionClassificationsUseCase(r: InteractionsRepository) = UpdateInteractionClassificationsUseCase(r)
    fun providesGetInteractionClassificationsUseCaseFromRemote(r: InteractionsRepository) = GetInteractionClassificationsFromRemoteUseCase(r)
}
