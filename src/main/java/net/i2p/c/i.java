/*
 * Keeps the constructor's context in a protected final field for subclasses.
 */
package net.i2p.c;

public class i {
    protected final net.i2p.a_2 a;

    public i(net.i2p.a_2 context) {
        a = context;
    }
}
