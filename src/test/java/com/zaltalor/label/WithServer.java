package com.zaltalor.label;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubs.server.StubServer;

/** A class of tests of the app's jobs: the server stand-in on the app's port while it runs, and after each test its screens closed and the session settled. */
public abstract class WithServer {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(8765);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void settle() {
        Screens.closeAll();
        Session.settle();
    }
}
