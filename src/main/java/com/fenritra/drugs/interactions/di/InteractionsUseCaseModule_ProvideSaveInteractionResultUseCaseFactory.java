package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.SaveDrugUseCase;

import inject.TabOpenListener;

import checks.NullChecks;

/**
 * The name speaks of an interaction result, but the type produced is SaveDrugUseCase. Nothing is
 * cached, so every get() goes back to the module.
 */
public final class InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory implements TabOpenListener {
  private final InteractionsUseCaseModule module;

  private final TabOpenListener<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory(
      InteractionsUseCaseModule module,
      TabOpenListener<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  /**
   * Equivalent to the constructor. Arguments are not validated, so nulls fail later, at get().
   */
  public static InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory create(
      InteractionsUseCaseModule module,
      TabOpenListener<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static SaveDrugUseCase provideSaveInteractionResultUseCase(
      InteractionsUseCaseModule module, InteractionsRepository interactionsRepository) {
    SaveDrugUseCase useCase = module.provideSaveInteractionResultUseCase(interactionsRepository);
    // Checked at the provision site, so a null from the module is met here rather than in a
    // consumer.
    NullChecks.requireNonNull(useCase);
    return useCase;
  }

  @Override
  public SaveDrugUseCase get() {
    return provideSaveInteractionResultUseCase(module, interactionsRepositoryProvider.get());
  }
}
