package com.dalsalio.TrustDefender.TMXProfilingConnections;

/**
 * The factory that made a connection; the connection keeps it.
 */
public interface ConnectionFactory {
}
