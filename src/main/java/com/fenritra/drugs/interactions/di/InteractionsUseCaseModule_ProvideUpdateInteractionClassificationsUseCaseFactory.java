/*
 * Hands out an UpdateInteractionClassificationsUseCase built by
 * InteractionsUseCaseModule.provideUpdateInteractionClassificationsUseCase. The repository it
 * needs comes from the stored provider and is fetched anew on every get call. The module instance
 * is fixed at construction. The static provide method can be used alone when a repository is
 * already at hand. In both paths a null from the module is turned into a NullPointerException.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.UpdateInteractionClassificationsUseCase;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class InteractionsUseCaseModule_ProvideUpdateInteractionClassificationsUseCaseFactory implements Provider {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideUpdateInteractionClassificationsUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  /**
   * Only wraps the constructor, so both store the same two references and do no other work.
   */
  public static InteractionsUseCaseModule_ProvideUpdateInteractionClassificationsUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideUpdateInteractionClassificationsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static UpdateInteractionClassificationsUseCase provideUpdateInteractionClassificationsUseCase(
      InteractionsUseCaseModule module, InteractionsRepository interactionsRepository) {
    UpdateInteractionClassificationsUseCase useCase = module.provideUpdateInteractionClassificationsUseCase(interactionsRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public UpdateInteractionClassificationsUseCase get() {
    // Order matters here: the provider is called first, then the module, so a failure in the
    // repository provider stops the call before any use case is built.
    return provideUpdateInteractionClassificationsUseCase(module, interactionsRepositoryProvider.get());
  }
}
