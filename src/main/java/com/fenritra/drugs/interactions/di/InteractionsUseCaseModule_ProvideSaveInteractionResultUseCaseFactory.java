/*
 * Creates a SaveDrugUseCase via InteractionsUseCaseModule.provideSaveInteractionResultUseCase. get
 * pulls an InteractionsRepository from the stored provider and forwards it, with the module, to
 * the static provide method, which throws if the module returns null. The constructor and create
 * only record their arguments.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.SaveDrugUseCase;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory implements Provider {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  public static InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * Public and static, so callers holding a module and a repository can get the use case without
   * building a provider chain.
   */
  public static SaveDrugUseCase provideSaveInteractionResultUseCase(
      InteractionsUseCaseModule module, InteractionsRepository interactionsRepository) {
    SaveDrugUseCase useCase = module.provideSaveInteractionResultUseCase(interactionsRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public SaveDrugUseCase get() {
    // The repository is requested each time, and nothing from an earlier call is reused.
    return provideSaveInteractionResultUseCase(module, interactionsRepositoryProvider.get());
  }
}
