// Stand-in for the plug-in library's Redis message store, written from its callers in this project.
package com.ohaotian.plugin.mq.proxy;

/**
 * Marker bean. The plug-in kept message state in Redis through it; the stand-in sends messages
 * straight over Redis publish/subscribe, so it has nothing to store.
 */
public class RedisCacheStore {
}
