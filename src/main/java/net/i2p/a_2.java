package net.i2p;

import java.io.File;
import java.util.Random;
import java.util.Set;

import net.i2p.c.i;
import net.i2p.c.n;
import net.i2p.util.ConcurrentHashSet;
import net.i2p.util.I2PProperties;
import net.i2p.util.SecureDirectory;

public class a_2 {
    protected static volatile a_2 a;
    protected net.i2p.c.a_2 c;
    protected volatile boolean d;
    private i f;
    private volatile boolean h;

    private final Random o = new Random();

    private final Object p = new Object();
    private final Object q = new Object();
    private final Object r = new Object();
    private final Object s = new Object();
    private final Object t = new Object();
    private final Object u = new Object();
    private final Object v = new Object();
    private final Object w = new Object();
    private final Object x = new Object();
    private final Object y = new Object();
    private final Object z = new Object();
    private final Object A = new Object();
    private final Object B = new Object();
    private final Object C = new Object();
    private final Object D = new Object();
    private final Object E = new Object();
    private final Object F = new Object();
    private final Object G = new Object();
    private final Object H = new Object();

    protected final I2PProperties b;
    protected final Set<Runnable> e;
    private final n g;
    private final File i;
    private final File j;
    private final File k;
    private final File l;
    private final File m;
    private final File n;

    public a_2()
    {
        this(true);
    }

    private a_2(boolean repokey)
    {
        synchronized(a_2.class)
        {
            b = new I2PProperties();
            e = new ConcurrentHashSet<>(32);
            g = new n();
            i = new File(a("i2p.dir.base", System.getProperty("user.dir")));
            String s = a("i2p.dir.config");
            if(s != null)
            {
                j = new SecureDirectory(s);
                if(!j.exists())
                    j.mkdir();
            } else
            {
                j = i;
            }
            s = a("i2p.dir.router");
            if(s != null)
            {
                k = new SecureDirectory(s);
                if(!k.exists())
                    k.mkdir();
            } else
            {
                k = j;
            }
            s = a("i2p.dir.pid");
            if(s != null)
            {
                l = new SecureDirectory(s);
                if(!l.exists())
                    l.mkdir();
            } else
            {
                l = k;
            }
            s = a("i2p.dir.log");
            if(s != null)
            {
                m = new SecureDirectory(s);
                if(!m.exists())
                    m.mkdir();
            } else
            {
                m = k;
            }
            s = a("i2p.dir.app");
            if(s != null)
            {
                n = new SecureDirectory(s);
                if(!n.exists())
                    n.mkdir();
            } else
            {
                n = k;
            }
            if(repokey)
            {
                if(a == null)
                    a = this;
                else
                {
                    System.out.println("Warning - New context not replacing old one, you now have a second one");
                    (new Exception("I did it")).printStackTrace();
                }
            }
            return;
        }
    }




    public static a_2 a() {
        a_2 context = a;
        if(context == null)
        {
            synchronized(a_2.class)
            {
                if(a == null)
                    a = new a_2(false);
            }
            context = a;
        }
        return context;
    }


    public static a_2 b() {
        return a;
    }

    public static boolean g() {
        String s = System.getProperty("wrapper.version");
        return s != null;
    }

    public final String a(String s) {
        return b == null || !b.containsKey(s) ? System.getProperty(s) : b.getProperty(s);
    }

    public final String a(String s, String s1) {
        return b != null && b.containsKey(s) ? b.getProperty(s, s1) : System.getProperty(s, s1);
    }

    public final boolean b(String s) {
        String s1 = a(s);
        return Boolean.parseBoolean(s1);
    }

    public final File c() {
        return i;
    }

    public final File d() {
        return j;
    }

    // created lazily on first use
    public final i e() {
        if(!h)
            synchronized(w)
            {
                if(f == null)
                    f = new i(this);
                h = true;
            }
        return f;
    }

    // created lazily on first use
    public final net.i2p.c.a_2 f() {
        if(!d)
            synchronized(C)
            {
                if(c == null)
                    c = new net.i2p.c.a_2(this);
                d = true;
            }
        return c;
    }

}
