/*
 * Supplies a RemoveDrugUseCase through the module's provideRemoveInteractionResultUseCase, feeding
 * it a repository fetched from the stored provider on each get call. The module and provider are
 * set once at construction. The static provide method holds the real work: it delegates to the
 * module and rejects a null result.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory implements Provider {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  public static InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static RemoveDrugUseCase provideRemoveInteractionResultUseCase(
      InteractionsUseCaseModule module, InteractionsRepository interactionsRepository) {
    // Whatever the module returns is passed through unchanged. This class adds only the null check
    // that follows.
    RemoveDrugUseCase useCase = module.provideRemoveInteractionResultUseCase(interactionsRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public RemoveDrugUseCase get() {
    // Each call fetches a fresh value from the repository provider and calls the module again, so
    // the result depends on the module's and the provider's behaviour, not on this class.
    return provideRemoveInteractionResultUseCase(module, interactionsRepositoryProvider.get());
  }
}
