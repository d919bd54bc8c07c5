/*
 * Obtains a GetInteractionClassificationsFromRemoteUseCase from the module's
 * providesGetInteractionClassificationsUseCaseFromRemote, whose name starts with "provides" unlike
 * the others. get fetches an InteractionsRepository from the stored provider and passes it on
 * through the static method. That method null-checks the module's answer before returning it.
 * Construction, directly or through create, only stores the module and provider, and no state
 * changes afterwards.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionClassificationsFromRemoteUseCase;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory implements Provider {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  public static InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory(module, interactionsRepositoryProvider);
  }

  /**
   * Takes the repository itself rather than its provider, so it does no fetching of its own and
   * only calls the module and checks the result.
   */
  public static GetInteractionClassificationsFromRemoteUseCase providesGetInteractionClassificationsUseCaseFromRemote(
      InteractionsUseCaseModule module, InteractionsRepository interactionsRepository) {
    GetInteractionClassificationsFromRemoteUseCase useCase = module.providesGetInteractionClassificationsUseCaseFromRemote(interactionsRepository);
    // Throws NullPointerException if the module method returned null, so get never hands null to a
    // caller.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetInteractionClassificationsFromRemoteUseCase get() {
    // Nothing is memoised, so two get calls yield whatever the module returns each time, possibly
    // distinct objects.
    return providesGetInteractionClassificationsUseCaseFromRemote(module, interactionsRepositoryProvider.get());
  }
}
