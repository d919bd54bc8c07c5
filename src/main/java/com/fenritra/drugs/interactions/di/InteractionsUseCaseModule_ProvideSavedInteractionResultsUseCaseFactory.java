/*
 * Delivers a GetSavedInteractionsResultsUseCase made by the module's
 * provideSavedInteractionResultsUseCase from an InteractionsRepository. The constructor or create
 * records the module and the repository provider. get first asks the provider for a repository and
 * then runs the static provide method, which checks the module's result for null before returning
 * it.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory implements Provider {
  private final InteractionsUseCaseModule module;

  /**
   * Held as a provider rather than a repository, so the repository is not fetched when the factory
   * is built, only on each get call.
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  public static InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetSavedInteractionsResultsUseCase provideSavedInteractionResultsUseCase(
      InteractionsUseCaseModule module, InteractionsRepository interactionsRepository) {
    GetSavedInteractionsResultsUseCase useCase = module.provideSavedInteractionResultsUseCase(interactionsRepository);
    // A null result throws NullPointerException from Dagger's checkNotNullFromProvides.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetSavedInteractionsResultsUseCase get() {
    return provideSavedInteractionResultsUseCase(module, interactionsRepositoryProvider.get());
  }
}
