package com.zalmemex.engine;

/** Chave de capa de um programa. Imutável. */
public final class ProgramImage {

    /** Chave da capa; vazia = sem capa. */
    public final String imageKey;
    public final boolean pending;

    /**
     * imageKey is not null-checked, and a null value makes toString throw.
     */
    public ProgramImage(String imageKey, boolean pending) {
        this.imageKey = imageKey;
        this.pending = pending;
    }

    @Override
    public String toString() {
        return "ProgramImage{" + (imageKey.isEmpty() ? "none" : imageKey)
                + (pending ? ", pending" : "") + "}";
    }
}
