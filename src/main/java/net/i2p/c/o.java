package net.i2p.c;

import java.io.File;

public class o extends File {

    public o(String path) {
        super(path);
    }
}
