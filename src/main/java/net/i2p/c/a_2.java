/*
 * Stores the constructor's context in a protected final field for subclasses.
 */
package net.i2p.c;

public class a_2 {
    protected final net.i2p.a_2 a;

    public a_2(net.i2p.a_2 context) {
        a = context;
    }
}
