package net.i2p.c;

import java.util.Properties;

public class d_2 extends Properties {
}
