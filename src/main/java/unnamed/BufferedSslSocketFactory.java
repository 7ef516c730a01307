/*
 * Wraps the platform's default SSL socket factory so that every socket it creates goes through
 * configureSocket before being handed back. Each createSocket overload forwards its arguments
 * unchanged to the delegate, then applies the receive buffer size from the shared SocketSettings
 * and adds the socket to that settings object's sockets collection. Cipher suite queries pass
 * straight through to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class BufferedSslSocketFactory extends SSLSocketFactory {
   public final SocketSettings settings;
   /**
    * Captured once per instance at construction; all socket creation and cipher suite answers come
    * from this factory.
    */
   public final SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();

   public BufferedSslSocketFactory(SocketSettings settings) {
      this.settings = settings;
   }

   @Override
   public String[] getDefaultCipherSuites() {
      return this.delegate.getDefaultCipherSuites();
   }

   @Override
   public String[] getSupportedCipherSuites() {
      return this.delegate.getSupportedCipherSuites();
   }

   @Override
   public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
      Socket created = this.delegate.createSocket(socket, host, port, autoClose);
      // Configuring before returning means callers only ever see sockets that are already sized
      // and recorded in settings.sockets.
      this.configureSocket(created);
      return created;
   }

   @Override
   public Socket createSocket(String host, int port) throws IOException {
      Socket created = this.delegate.createSocket(host, port);
      this.configureSocket(created);
      return created;
   }

   @Override
   public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
      Socket created = this.delegate.createSocket(host, port, localAddress, localPort);
      this.configureSocket(created);
      return created;
   }

   @Override
   public Socket createSocket(InetAddress address, int port) throws IOException {
      Socket created = this.delegate.createSocket(address, port);
      this.configureSocket(created);
      return created;
   }

   @Override
   public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
      Socket created = this.delegate.createSocket(address, port, localAddress, localPort);
      this.configureSocket(created);
      return created;
   }

   // Applies the configured receive buffer size and registers the socket with the settings.
   public final void configureSocket(Socket socket) throws SocketException {
      int bufferSize = this.settings.receiveBufferSize;
      // A size of zero or less leaves the socket's own receive buffer untouched; for example,
      // 65536 is applied and 0 is skipped.
      if (bufferSize > 0) {
         socket.setReceiveBufferSize(bufferSize);
      }

      if (socket != null) {
         // Registration happens on every creation, so the collection grows by one for each socket
         // made through this factory.
         this.settings.sockets.add(socket);
      }
   }
}
