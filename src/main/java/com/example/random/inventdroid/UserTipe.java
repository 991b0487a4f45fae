package com.example.random.inventdroid;

/**
 * User roles listed in the new-user spinner; each constant's display text equals its own name.
 */
public enum UserTipe{
    Administrador("Administrador"),
    Responsable("Responsable"),
    Contador("Contador");

    private final String texto;
    UserTipe(String texto) {
        this.texto=texto;
    }

    public String getTexto() {
        return texto;
    }

}
