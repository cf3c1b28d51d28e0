/*
 * Abstract factory handing out a GetPath interactor and Camera and Gallery workers; create builds
 * the concrete ApplicationComponentImpl from the module's ui and config.
 */
package com.galleto.rx_paparazzo.internal.di;

import com.galleto.rx_paparazzo.interactors.GetPath;
import com.galleto.rx_paparazzo.workers.Camera;
import com.galleto.rx_paparazzo.workers.Gallery;

abstract public class ApplicationComponent {

    public static ApplicationComponent create(ApplicationModule module) {
        return new ApplicationComponentImpl(module.getUi(), module.getConfig());
    }

    public abstract GetPath getPath();
    public abstract Camera camera();
    public abstract Gallery gallery();
}
