package app.ui;

import app.pin.AuthViewModel;

/**
 * The retry panel's close button (kind 2): the error is dropped on the controller and the player
 * is left, back to the screen it was opened from.
 */
public final class ControllerRepositoryCallback implements d8.a_2 {
    public final ControllerRef controller;
    public final AuthViewModel repository;
    public final int kind;

    public ControllerRepositoryCallback(ControllerRef controller, AuthViewModel repository, int kind) {
        this.controller = controller;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.controller.clearError();
        this.repository.navigator.goBack();
        return q7.m_2.a;
    }
}
