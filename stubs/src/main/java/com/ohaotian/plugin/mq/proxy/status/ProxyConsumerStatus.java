// Stand-in for the plug-in library's consumer status, written from its callers in this project.
package com.ohaotian.plugin.mq.proxy.status;

/**
 * Result of handling one message.
 */
public enum ProxyConsumerStatus {
    /** Handled. */
    CONSUME_SUCCESS
}
