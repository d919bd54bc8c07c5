/*
 * Checks all nine providers of the interactions use-case module. Each get() builds a new use case
 * wired to the repository the repository provider returns at that call. The repository provider
 * here makes a new repository on each call and stores it in current. The test reads current to
 * learn which repository each use case should hold.
 */
package com.fenritra.drugs.interactions.di

import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.useCases.*
import dagger.internal.Provider
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class InteractionsUseCaseProvidersTest {
    @Test
    fun eachProviderBuildsItsUseCaseOverTheCurrentRepository() {
        var current: InteractionsRepository? = null
        val repo = Provider { InteractionsRepository().also { current = it } }
        val m = InteractionsUseCaseModule()
        // each provider with how to read the repository of its use case type
        val providers = listOf<Pair<Provider<*>, (Any) -> InteractionsRepository>>(
            InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory.create(m, repo) to { (it as GetInteractionsUseCase).repository },
            InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory.create(m, repo) to { (it as IsInteractionDrugSavedUseCase).repository },
            InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory.create(m, repo) to { (it as RemoveAllDrugsUseCase).repository },
            InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory.create(m, repo) to { (it as RemoveDrugByIxIdUseCase).repository },
            InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory.create(m, repo) to { (it as RemoveDrugUseCase).repository },
            InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory.create(m, repo) to { (it as SaveDrugUseCase).repository },
            InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory.create(m, repo) to { (it as GetSavedInteractionsResultsUseCase).repository },
            InteractionsUseCaseModule_ProvideUpdateInteractionClassificationsUseCaseFactory.create(m, repo) to { (it as UpdateInteractionClassificationsUseCase).repository },
            InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory.create(m, repo) to { (it as GetInteractionClassificationsFromRemoteUseCase).repository },
        )
        // For each provider, the first use case holds the repository just made. A second get()
        // yields both a new use case and a new repository, and the new use case holds the new one,
        // so the provider caches neither.
        for ((provider, repositoryOf) in providers) {
            val first = provider.get()!!
            // Captured right after the call, because the next get() replaces current.
            val firstRepository = current
            assertSame(firstRepository, repositoryOf(first))
            val second = provider.get()!!
            assertNotSame(first, second)
            assertNotSame(firstRepository, current)
            assertSame(current, repositoryOf(second))
        }
    }
}
