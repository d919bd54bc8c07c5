/*
 * Builds a GetInteractionsUseCase on request by passing a repository from the injected provider to
 * InteractionsUseCaseModule.provideInteractionsUseCase. The constructor and create only store
 * their two arguments, and nothing is fetched until get runs. Nothing is cached, so each get call
 * fetches the repository again and calls the module method again.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory implements Provider {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory(InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  public static InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory create(InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * The static form needs no factory instance. If the module method returns null, Dagger's
   * checkNotNullFromProvides throws NullPointerException rather than passing null on.
   */
  public static GetInteractionsUseCase provideInteractionsUseCase(InteractionsUseCaseModule module,
      InteractionsRepository interactionsRepository) {
    GetInteractionsUseCase useCase = module.provideInteractionsUseCase(interactionsRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetInteractionsUseCase get() {
    return provideInteractionsUseCase(module, interactionsRepositoryProvider.get());
  }
}
