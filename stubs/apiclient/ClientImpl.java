// Stand-in for Play services' GoogleApiClient state holder: lock, condition, state and clients.
package apiclient;

import api.Client;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ClientImpl {
    public final Lock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public ClientState state;
    public Object settings;
    public Object optionalApis;
    public Object availability;
    public Object builder;
    public Object context;
    public final Map<Object, Client> clients;
    public final Owner owner = new Owner();

    public ClientImpl(Map<Object, Client> clients) {
        this.clients = clients;
    }

    public static class Owner {
        public Set<Object> requiredScopes;
    }
}
