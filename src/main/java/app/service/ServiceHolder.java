package app.service;

/** Holds a service until it is released; release closes it once and forgets it. */
public final class ServiceHolder {
    public AutoCloseable service;

    public ServiceHolder(AutoCloseable service) {
        this.service = service;
    }

    public static void release(ServiceHolder holder) {
        AutoCloseable service = holder.service;
        holder.service = null;
        if (service != null) {
            try {
                service.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
