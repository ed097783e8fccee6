/*
 * Declares a public class with no fields, constructors or methods.
 */
package net.i2p.c;

public class n {
}
