/*
 * Process-wide context that resolves named settings and a set of working directories, and lazily
 * creates two helper objects. A setting is looked up first in the instance property set b and then
 * in Java system properties. The public constructor registers itself as the static instance if
 * none exists, while a() returns that instance or creates one on demand. Directories are fixed at
 * construction: base first, then config, router, and pid, log and app, each falling back to the
 * one resolved before it.
 */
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
    /**
     * Static shared instance. It is volatile so the unlocked read in a() sees a fully built
     * object.
     */
    protected static volatile a_2 a;
    protected net.i2p.c.a_2 c;
    /**
     * Set once c has been created, so later f() calls skip the lock.
     */
    protected volatile boolean d;
    private i f;
    /**
     * Set once f has been created, so later e() calls skip the lock.
     */
    private volatile boolean h;

    private final Random random = new Random();

    private final Object lock1 = new Object();
    private final Object lock2 = new Object();
    private final Object lock3 = new Object();
    private final Object lock4 = new Object();
    private final Object lock5 = new Object();
    private final Object lock6 = new Object();
    private final Object lock7 = new Object();
    private final Object lock8 = new Object();
    private final Object lock9 = new Object();
    private final Object lock10 = new Object();
    private final Object lock11 = new Object();
    private final Object lock12 = new Object();
    private final Object lock13 = new Object();
    private final Object lock14 = new Object();
    private final Object lock15 = new Object();
    private final Object lock16 = new Object();
    private final Object lock17 = new Object();
    private final Object lock18 = new Object();
    private final Object lock19 = new Object();

    protected final I2PProperties b;
    protected final Set<Runnable> e;
    private final n g;
    private final File baseDir;
    private final File configDir;
    private final File routerDir;
    private final File pidDir;
    private final File logDir;
    private final File appDir;

    public a_2()
    {
        this(true);
    }

    private a_2(boolean makeGlobal)
    {
        // The class lock serializes construction with the lazy creation in a(), so two threads
        // cannot both install themselves as the static instance.
        synchronized(a_2.class)
        {
            b = new I2PProperties();
            e = new ConcurrentHashSet<>(32);
            g = new n();
            // b is assigned above before any lookup, so instance properties are consulted here.
            // The base directory defaults to the process working directory.
            baseDir = new File(a("i2p.dir.base", System.getProperty("user.dir")));
            String dir = a("i2p.dir.config");
            // Example: with only i2p.dir.config set to /x, config, router, pid, log and app all
            // resolve to /x, while base stays the working directory.
            if(dir != null)
            {
                configDir = new SecureDirectory(dir);
                // Only the last path element is created, and the result of mkdir is not checked.
                if(!configDir.exists())
                    configDir.mkdir();
            } else
            {
                configDir = baseDir;
            }
            dir = a("i2p.dir.router");
            if(dir != null)
            {
                routerDir = new SecureDirectory(dir);
                if(!routerDir.exists())
                    routerDir.mkdir();
            } else
            {
                routerDir = configDir;
            }
            dir = a("i2p.dir.pid");
            if(dir != null)
            {
                pidDir = new SecureDirectory(dir);
                if(!pidDir.exists())
                    pidDir.mkdir();
            } else
            {
                pidDir = routerDir;
            }
            dir = a("i2p.dir.log");
            if(dir != null)
            {
                logDir = new SecureDirectory(dir);
                if(!logDir.exists())
                    logDir.mkdir();
            } else
            {
                logDir = routerDir;
            }
            dir = a("i2p.dir.app");
            if(dir != null)
            {
                appDir = new SecureDirectory(dir);
                if(!appDir.exists())
                    appDir.mkdir();
            } else
            {
                appDir = routerDir;
            }
            if(makeGlobal)
            {
                // A second globally constructed context does not replace the first. It only prints
                // a warning with a stack trace.
                if(a == null)
                    a = this;
                else
                {
                    System.out.println("Warning - New context not replacing old one, you now have a second one");
                    (new Exception("I did it")).printStackTrace();
                }
            }
        }
    }




    public static a_2 a() {
        a_2 context = a;
        if(context == null)
        {
            synchronized(a_2.class)
            {
                // The second check under the lock stops two threads from each creating a context.
                // The one built here is stored as the static instance even though it was made with
                // makeGlobal false.
                if(a == null)
                    a = new a_2(false);
            }
            context = a;
        }
        return context;
    }


    public static a_2 b() {
        // Unlike a(), this never creates a context and returns null if none exists yet.
        return a;
    }

    public static boolean g() {
        // Returns true when the system property wrapper.version is set, whatever its value.
        return System.getProperty("wrapper.version") != null;
    }

    public final String a(String name) {
        // Instance properties take precedence: if b holds the name, its value is returned.
        // Otherwise the system property is returned, which may be null.
        return b == null || !b.containsKey(name) ? System.getProperty(name) : b.getProperty(name);
    }

    public final String a(String name, String defaultValue) {
        // The default goes to whichever source is consulted, so a name missing from both returns
        // the default.
        return b != null && b.containsKey(name) ? b.getProperty(name, defaultValue) : System.getProperty(name, defaultValue);
    }

    public final boolean b(String name) {
        // Boolean.parseBoolean gives true only for "true" in any letter case, so an unset name
        // yields false.
        return Boolean.parseBoolean(a(name));
    }

    public final File c() {
        return baseDir;
    }

    public final File d() {
        return configDir;
    }

    // created lazily on first use
    public final i e() {
        // h is written only after f is assigned inside the lock. Because h is volatile, a thread
        // that sees it true also sees f.
        if(!h)
            synchronized(lock8)
            {
                if(f == null)
                    f = new i(this);
                h = true;
            }
        return f;
    }

    // created lazily on first use
    public final net.i2p.c.a_2 f() {
        // Uses the same double-checked pattern as e(), guarded by lock14 and the flag d.
        if(!d)
            synchronized(lock14)
            {
                if(c == null)
                    c = new net.i2p.c.a_2(this);
                d = true;
            }
        return c;
    }

}
