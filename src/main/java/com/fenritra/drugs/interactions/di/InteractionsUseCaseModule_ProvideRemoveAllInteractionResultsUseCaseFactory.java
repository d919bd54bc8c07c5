/*
 * Produces a RemoveAllDrugsUseCase, although the module method it calls is named
 * provideRemoveAllInteractionResultsUseCase. get fetches an InteractionsRepository from the stored
 * provider and passes it with the stored module to the static provide method, which returns the
 * module's result after a null check. Nothing is kept between calls.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory implements Provider {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  /**
   * Does the same as the constructor. The argument order is the module first, then the repository
   * provider.
   */
  public static InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static RemoveAllDrugsUseCase provideRemoveAllInteractionResultsUseCase(
      InteractionsUseCaseModule module, InteractionsRepository interactionsRepository) {
    RemoveAllDrugsUseCase useCase = module.provideRemoveAllInteractionResultsUseCase(interactionsRepository);
    // A null from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public RemoveAllDrugsUseCase get() {
    return provideRemoveAllInteractionResultsUseCase(module, interactionsRepositoryProvider.get());
  }
}
