// Stand-in for HttpCycleContext (cn.finalteam.okhttpfinal), which the registry does not serve: a screen that names its HTTP tasks.
package cn.finalteam.okhttpfinal;

public interface HttpCycleContext {
    String getHttpTaskKey();
}
