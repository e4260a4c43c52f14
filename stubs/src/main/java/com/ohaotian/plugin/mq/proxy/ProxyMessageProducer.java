// Stand-in for the plug-in library's message producer, written from its callers in this project.
package com.ohaotian.plugin.mq.proxy;

/**
 * Sends messages to every subscriber of the message's subject.
 */
public interface ProxyMessageProducer {

    void send(ProxyMessage message);
}
