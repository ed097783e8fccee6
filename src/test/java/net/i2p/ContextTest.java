/*
 * JUnit tests for net.i2p.a_2 that change system properties and the static field a_2.a. Each test
 * starts and ends with that field null and with the properties put back, so the tests can run in
 * any order. directoriesFollowTheirChain writes only under a TemporaryFolder, which JUnit deletes
 * after each test.
 */
package net.i2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ContextTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Cloned when JUnit builds the test instance, which it does for each test, so the copy
     * predates that test's changes.
     */
    private final Properties saved = (Properties) System.getProperties().clone();

    @Before
    public void noGlobalContext() {
        a_2.a = null;
    }

    @After
    public void restoreSystemProperties() {
        // Replacing the whole set also drops keys that a test added, not just the values it
        // changed.
        System.setProperties(saved);
        a_2.a = null;
    }

    @Test
    public void globalAndCurrentContext() {
        assertNull(a_2.b());
        a_2 global = a_2.a();
        assertSame(global, a_2.a());
        assertSame(global, a_2.b());
        a_2 second = new a_2();
        assertNotSame(global, second);
        assertSame(global, a_2.b());

        // Nulls the field again mid-test, so the second case starts from the same state as the
        // first.
        a_2.a = null;
        a_2 first = new a_2();
        assertSame(first, a_2.a());
    }

    @Test
    public void ownPropertiesComeBeforeSystemProperties() {
        System.setProperty("test.name", "system");
        System.setProperty("test.flag", "true");
        a_2 context = new a_2();
        assertEquals("system", context.a("test.name"));
        context.b.setProperty("test.name", "own");
        assertEquals("own", context.a("test.name"));
        assertEquals("own", context.a("test.name", "default"));
        assertEquals("default", context.a("test.missing", "default"));
        assertNull(context.a("test.missing"));
        assertTrue(context.b("test.flag"));
        assertFalse(context.b("test.missing"));
    }

    @Test
    public void directoriesFollowTheirChain() throws Exception {
        File base = tmp.newFolder("base");
        // Only base is made here; config and log are not, so the isDirectory checks below show
        // they were made during the calls above.
        File config = new File(tmp.getRoot(), "config");
        File log = new File(tmp.getRoot(), "log");
        System.setProperty("i2p.dir.base", base.getPath());
        System.setProperty("i2p.dir.config", config.getPath());
        System.setProperty("i2p.dir.log", log.getPath());
        a_2 context = new a_2();
        assertEquals(base, context.c());
        assertEquals(config, context.d());
        assertTrue(config.isDirectory());
        assertTrue(log.isDirectory());

        // i2p.dir.log stays set for the second context; only base and config are cleared.
        System.clearProperty("i2p.dir.base");
        System.clearProperty("i2p.dir.config");
        a_2 plain = new a_2();
        assertEquals(new File(System.getProperty("user.dir")), plain.c());
        assertEquals(plain.c(), plain.d());
    }

    @Test
    public void wrapperIsSeenFromItsVersionProperty() {
        // Cleared first so the false case does not depend on how this JVM was started.
        System.clearProperty("wrapper.version");
        assertFalse(a_2.g());
        System.setProperty("wrapper.version", "3.5");
        assertTrue(a_2.g());
    }

    @Test
    public void componentsAreMadeOnceOnFirstUse() {
        a_2 context = new a_2();
        assertNotNull(context.e());
        // assertSame checks identity, so two equal but separate objects would fail.
        assertSame(context.e(), context.e());
        assertNotNull(context.f());
        assertSame(context.f(), context.f());
    }
}
