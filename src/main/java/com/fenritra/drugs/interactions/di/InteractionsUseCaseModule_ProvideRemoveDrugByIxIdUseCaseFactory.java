/*
 * Returns a RemoveDrugByIxIdUseCase built by
 * InteractionsUseCaseModule.provideRemoveDrugByIxIdUseCase from a repository taken from the stored
 * provider. The constructor and create only store the module and the provider. The static provide
 * method can also be called directly with a ready repository. It throws if the module yields null.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory implements Provider {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    // Neither argument is null-checked here. A null module or provider shows up only as a
    // NullPointerException when get runs.
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  public static InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static RemoveDrugByIxIdUseCase provideRemoveDrugByIxIdUseCase(
      InteractionsUseCaseModule module, InteractionsRepository interactionsRepository) {
    RemoveDrugByIxIdUseCase useCase = module.provideRemoveDrugByIxIdUseCase(interactionsRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public RemoveDrugByIxIdUseCase get() {
    // The repository is fetched before the module is called, so an exception from the provider
    // means the module method never runs.
    return provideRemoveDrugByIxIdUseCase(module, interactionsRepositoryProvider.get());
  }
}
