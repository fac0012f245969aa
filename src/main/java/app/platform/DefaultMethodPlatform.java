package app.platform;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import tasks.TaskExecutor;

public final class DefaultMethodPlatform extends Platform {
    public final int kind;

    @Override
    public final WritingFinalItem createCallbackAdapter(Executor executor) {
        switch (this.kind) {
            case 0:
                return new ExecutorCallbackAdapter(executor);
            case 1:
                return new ExecutorCallbackAdapter(executor);
            default:
                return super.createCallbackAdapter(executor);
        }
    }

    @Override
    public final Executor defaultCallbackExecutor() {
        switch (this.kind) {
            case 0:
                return new TaskExecutor(1);
            case 1:
                return new SimpleExecutor();
            default:
                return null;
        }
    }

    @Override
    public final Object invokeDefaultMethod(Method method, Class cls, Object obj, Object... objArr) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        try {
            switch (this.kind) {
                case 2:
                    Constructor<MethodHandles.Lookup> declaredConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(new Class[]{Class.class, Integer.TYPE});
                    declaredConstructor.setAccessible(true);
                    return declaredConstructor.newInstance(new Object[]{cls, Integer.valueOf(-1)}).unreflectSpecial(method, cls).bindTo(obj).invokeWithArguments(objArr);
                default:
                    throw new UnsupportedOperationException();
            }
        } catch (Throwable thrown) {
            // invokeWithArguments declares Throwable; pass it on unchecked
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isDefaultMethod(Method method) {
        switch (this.kind) {
            case 2:
                return method.isDefault();
            default:
                return false;
        }
    }

    public DefaultMethodPlatform(int i) {
        super();
        this.kind = i;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
