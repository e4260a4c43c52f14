// Stand-in for the plug-in library's message consumer, written from its callers in this project.
package com.ohaotian.plugin.mq.proxy;

import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;

/**
 * A bean receiving messages. Its subject and tags come from {@link DefaultProxyMessageConfig}
 * when it extends that class; {@code impl.ProxyMessageRegister} subscribes it.
 */
public interface ProxyMessageConsumer {

    ProxyConsumerStatus onMessage(ProxyMessage message);
}
