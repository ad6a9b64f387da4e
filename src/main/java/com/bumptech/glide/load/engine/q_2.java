// com.bumptech.glide.load.engine.q_2 stands for com.bumptech.glide.load.engine.LoadPath.
package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;

import java.util.List;

public class q_2<Data, ResourceType, Transcode> extends LoadPath<Data, ResourceType, Transcode> {
    public q_2(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
               List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pools.Pool<List<Throwable>> listPool) {
        super(dataClass, resourceClass, transcodeClass, decodePaths, listPool);
    }
}
