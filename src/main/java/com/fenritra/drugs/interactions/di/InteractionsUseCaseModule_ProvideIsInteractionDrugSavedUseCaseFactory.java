/*
 * Yields an IsInteractionDrugSavedUseCase by asking the repository provider for an
 * InteractionsRepository and handing it to the module's provideIsInteractionDrugSavedUseCase. The
 * module and provider are fixed at construction, by the constructor or by create, and are read
 * only when get is called.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory implements Provider {
  private final InteractionsUseCaseModule module;

  /**
   * Read on every get call, so this factory does not decide whether callers share one repository;
   * the provider passed in does.
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  public static InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory create(InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static IsInteractionDrugSavedUseCase provideIsInteractionDrugSavedUseCase(
      InteractionsUseCaseModule module, InteractionsRepository interactionsRepository) {
    IsInteractionDrugSavedUseCase useCase = module.provideIsInteractionDrugSavedUseCase(interactionsRepository);
    // Makes a null from the module fail here with NullPointerException instead of surfacing later
    // in whatever code receives the use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public IsInteractionDrugSavedUseCase get() {
    return provideIsInteractionDrugSavedUseCase(module, interactionsRepositoryProvider.get());
  }
}
