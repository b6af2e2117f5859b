/*
 * Builds the server-side table of message body readers and writers during startup. A recorder
 * creates a Serialisers instance, and for each handler class it makes a bean factory from the
 * shared BeanContainer. Each factory is wrapped in a ResourceWriter or ResourceReader with media
 * types and a priority, then registered under a Java type name. Values pass between steps through
 * the StartupContext: the Serialisers sits under proxykey244, the container must already be under
 * proxykey180, and each factory is stored under its own key and read back. deploy runs deploy_0
 * then deploy_1, and the second depends on the recorder left in o[0] and the factory stored under
 * proxykey281.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Startup task whose entry point is deploy. It declares no fields, so every value moving between
 * its steps travels either through the StartupContext or through the one-slot array that deploy
 * creates.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    /**
     * Runs both halves in a fixed order with one shared array. deploy_0 fills o[0] and stores the
     * factory under proxykey281, and deploy_1 reads both, so swapping the two calls would leave
     * o[0] null when deploy_1 first calls through it.
     */
    @Override
    public void deploy(StartupContext context) {
        // The step name is set on the context before any value is created, so it is already in
        // place while all the registrations below run.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // One slot is enough because only the recorder crosses from deploy_0 to deploy_1; every
        // other value is handed over through the context.
        Object[] o = $quarkus$createArray();
        deploy_0(context, o);
        deploy_1(context, o);
    }

    /**
     * Uses one recorder for every registration here, and each block repeats the same steps: fetch
     * the BeanContainer, build a factory for a handler class name, store it under a fresh key,
     * then wrap the factory read back from that key in a reader or writer and register it under a
     * type name.
     */
    public void deploy_0(StartupContext context, Object[] o) {
        // A fresh recorder instance, kept only in this local until it is saved into o[0] at the
        // end of the method.
        ResteasyReactiveRecorder recorder1 = new ResteasyReactiveRecorder();
        // The Serialisers created here is the target of every registerWriter and registerReader
        // call in both methods; each call reads it back from proxykey244 instead of holding it in
        // a local.
        context.putValue("proxykey244", recorder1.createServerSerialisers());
        // proxykey180 is only read in this task and never written, so the BeanContainer must
        // already be in the context when deploy runs.
        BeanContainer container1 = (BeanContainer) context.getValue("proxykey180");
        // The factory is requested by the handler's fully qualified class name plus the container;
        // how that name becomes an instance is left to the recorder's factory method.
        context.putValue("proxykey246", recorder1.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", container1));
        ResourceWriter resourceWriter1 = new ResourceWriter();
        // Marks this as a builtin provider. Of all the writers here, only the StreamingOutput
        // writer registered further down is flagged false, and every reader is flagged true.
        resourceWriter1.setBuiltin(true);
        // valueOf resolves the enum constant by name, so a misspelt name would throw
        // IllegalArgumentException at startup. The SERVER constraint is set on the Vert.x and
        // Jackson entries and on the final text/plain reader, and it is left unset on the other
        // handlers.
        resourceWriter1.setConstraint(RuntimeType.valueOf("SERVER"));
        // The factory is read back from the context by its key rather than taken from the return
        // value of factory, so this key must match the one written just above.
        resourceWriter1.setFactory((BeanFactory) context.getValue("proxykey246"));
        // A single wildcard media type, so media type alone does not narrow this writer; the
        // Buffer type name passed to registerWriter is what selects it.
        resourceWriter1.setMediaTypeStrings(Collections.singletonList("*/*"));
        // Every reader and writer in this task uses the same priority of 5000, so priority alone
        // does not separate any of them.
        resourceWriter1.setPriority(5000);
        // The body type is given as a fully qualified name string, so the type is referred to by
        // name in this call.
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "io.vertx.core.buffer.Buffer", resourceWriter1);
        BeanContainer container2 = (BeanContainer) context.getValue("proxykey180");
        // The same pattern again, for the Mutiny Buffer wrapper. Each handler gets its own key
        // even where the same class name recurs further down.
        context.putValue("proxykey247", recorder1.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", container2));
        ResourceWriter resourceWriter2 = new ResourceWriter();
        resourceWriter2.setBuiltin(true);
        resourceWriter2.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter2.setFactory((BeanFactory) context.getValue("proxykey247"));
        resourceWriter2.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter2.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "io.vertx.mutiny.core.buffer.Buffer", resourceWriter2);
        BeanContainer container3 = (BeanContainer) context.getValue("proxykey180");
        // Vert.x AsyncFile writer, also accepting any media type and restricted to the server.
        context.putValue("proxykey248", recorder1.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", container3));
        ResourceWriter resourceWriter3 = new ResourceWriter();
        resourceWriter3.setBuiltin(true);
        resourceWriter3.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter3.setFactory((BeanFactory) context.getValue("proxykey248"));
        resourceWriter3.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter3.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "io.vertx.core.file.AsyncFile", resourceWriter3);
        BeanContainer container4 = (BeanContainer) context.getValue("proxykey180");
        // Mutiny counterpart of the AsyncFile writer above, with identical settings apart from the
        // type name.
        context.putValue("proxykey249", recorder1.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", container4));
        ResourceWriter resourceWriter4 = new ResourceWriter();
        resourceWriter4.setBuiltin(true);
        resourceWriter4.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter4.setFactory((BeanFactory) context.getValue("proxykey249"));
        resourceWriter4.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter4.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "io.vertx.mutiny.core.file.AsyncFile", resourceWriter4);
        BeanContainer container5 = (BeanContainer) context.getValue("proxykey180");
        // This handler class lies outside the framework packages used elsewhere here, and its
        // entry differs from all the others: builtin is false, no constraint is set and the media
        // type list is empty.
        context.putValue("proxykey250", recorder1.factory("eu.storware.osserver.handler.StreamingOutputMessageBodyWriter", container5));
        ResourceWriter resourceWriter5 = new ResourceWriter();
        resourceWriter5.setBuiltin(false);
        resourceWriter5.setFactory((BeanFactory) context.getValue("proxykey250"));
        // A new empty list is passed rather than a wildcard. What an empty list matches is decided
        // inside Serialisers, not here, and the raw ArrayList type makes this an unchecked
        // conversion.
        resourceWriter5.setMediaTypeStrings(new ArrayList());
        resourceWriter5.setPriority(5000);
        // jakarta.ws.rs.core.StreamingOutput receives two writers in this method, this one and the
        // builtin writer further down; both carry priority 5000.
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "jakarta.ws.rs.core.StreamingOutput", resourceWriter5);
        BeanContainer container6 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey251", recorder1.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", container6));
        ResourceWriter resourceWriter6 = new ResourceWriter();
        resourceWriter6.setBuiltin(true);
        resourceWriter6.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter6.setFactory((BeanFactory) context.getValue("proxykey251"));
        // Built once with capacity 3, then passed to the JSON writers and readers for Object,
        // JsonArray and JsonObject, six entries in all. Changing its contents before those calls
        // would change what all six receive.
        ArrayList<String> arrayList = new ArrayList(3);
        arrayList.add("application/json");
        arrayList.add("application/x-ndjson");
        arrayList.add("application/stream+json");
        // The cast only narrows the raw type; the list holds the three media type strings added
        // above.
        resourceWriter6.setMediaTypeStrings((List<String>) arrayList);
        resourceWriter6.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "java.lang.Object", resourceWriter6);
        BeanContainer container7 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey252", recorder1.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter", container7));
        ResourceWriter resourceWriter7 = new ResourceWriter();
        resourceWriter7.setBuiltin(true);
        resourceWriter7.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter7.setFactory((BeanFactory) context.getValue("proxykey252"));
        // Reuses the same list object as the Object writer above, rather than a copy.
        resourceWriter7.setMediaTypeStrings((List<String>) arrayList);
        resourceWriter7.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "io.vertx.core.json.JsonArray", resourceWriter7);
        BeanContainer container8 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey253", recorder1.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter", container8));
        ResourceWriter resourceWriter8 = new ResourceWriter();
        resourceWriter8.setBuiltin(true);
        resourceWriter8.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter8.setFactory((BeanFactory) context.getValue("proxykey253"));
        resourceWriter8.setMediaTypeStrings((List<String>) arrayList);
        resourceWriter8.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "io.vertx.core.json.JsonObject", resourceWriter8);
        BeanContainer container9 = (BeanContainer) context.getValue("proxykey180");
        // Path reader from the Quarkus runtime package. A separate ServerPathBodyHandler writer is
        // registered for Path further down, so reading and writing a Path use different classes.
        context.putValue("proxykey254", recorder1.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", container9));
        ResourceReader resourceReader = new ResourceReader();
        resourceReader.setBuiltin(true);
        resourceReader.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader.setFactory((BeanFactory) context.getValue("proxykey254"));
        resourceReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader.setPriority(5000);
        // The first reader registration. Readers and writers for the same type name are registered
        // independently, through registerReader and registerWriter respectively.
        recorder1.registerReader((Serialisers) context.getValue("proxykey244"), "java.nio.file.Path", resourceReader);
        BeanContainer container10 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey255", recorder1.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", container10));
        ResourceReader resourceReader1 = new ResourceReader();
        resourceReader1.setBuiltin(true);
        resourceReader1.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader1.setFactory((BeanFactory) context.getValue("proxykey255"));
        // The JSON readers reuse the media type list already shared by the JSON writers.
        resourceReader1.setMediaTypeStrings((List<String>) arrayList);
        resourceReader1.setPriority(5000);
        recorder1.registerReader((Serialisers) context.getValue("proxykey244"), "java.lang.Object", resourceReader1);
        BeanContainer container11 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey256", recorder1.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader", container11));
        ResourceReader resourceReader2 = new ResourceReader();
        resourceReader2.setBuiltin(true);
        resourceReader2.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader2.setFactory((BeanFactory) context.getValue("proxykey256"));
        resourceReader2.setMediaTypeStrings((List<String>) arrayList);
        resourceReader2.setPriority(5000);
        recorder1.registerReader((Serialisers) context.getValue("proxykey244"), "io.vertx.core.json.JsonArray", resourceReader2);
        BeanContainer container12 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey257", recorder1.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader", container12));
        ResourceReader resourceReader3 = new ResourceReader();
        resourceReader3.setBuiltin(true);
        resourceReader3.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader3.setFactory((BeanFactory) context.getValue("proxykey257"));
        resourceReader3.setMediaTypeStrings((List<String>) arrayList);
        resourceReader3.setPriority(5000);
        recorder1.registerReader((Serialisers) context.getValue("proxykey244"), "io.vertx.core.json.JsonObject", resourceReader3);
        BeanContainer container13 = (BeanContainer) context.getValue("proxykey180");
        // ServerStringMessageBodyHandler backs five writer entries (String, Number, Boolean,
        // Character and Object) and one reader. Each entry gets its own factory under its own key
        // rather than sharing one.
        context.putValue("proxykey258", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", container13));
        ResourceWriter resourceWriter9 = new ResourceWriter();
        // No constraint is set on this writer or on the following generic handlers, unlike the
        // Vert.x and Jackson entries above.
        resourceWriter9.setBuiltin(true);
        resourceWriter9.setFactory((BeanFactory) context.getValue("proxykey258"));
        resourceWriter9.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter9.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "java.lang.String", resourceWriter9);
        BeanContainer container14 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey259", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", container14));
        ResourceWriter resourceWriter10 = new ResourceWriter();
        resourceWriter10.setBuiltin(true);
        resourceWriter10.setFactory((BeanFactory) context.getValue("proxykey259"));
        resourceWriter10.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter10.setPriority(5000);
        // Number, Boolean and Character writers below reuse the string handler with text/plain,
        // while their readers later use dedicated handler classes.
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "java.lang.Number", resourceWriter10);
        BeanContainer container15 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey260", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", container15));
        ResourceWriter resourceWriter11 = new ResourceWriter();
        resourceWriter11.setBuiltin(true);
        resourceWriter11.setFactory((BeanFactory) context.getValue("proxykey260"));
        resourceWriter11.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter11.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "java.lang.Boolean", resourceWriter11);
        BeanContainer container16 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey261", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", container16));
        ResourceWriter resourceWriter12 = new ResourceWriter();
        resourceWriter12.setBuiltin(true);
        resourceWriter12.setFactory((BeanFactory) context.getValue("proxykey261"));
        resourceWriter12.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter12.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "java.lang.Character", resourceWriter12);
        BeanContainer container17 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey262", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", container17));
        ResourceWriter resourceWriter13 = new ResourceWriter();
        resourceWriter13.setBuiltin(true);
        resourceWriter13.setFactory((BeanFactory) context.getValue("proxykey262"));
        resourceWriter13.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter13.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "java.lang.Object", resourceWriter13);
        BeanContainer container18 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey263", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", container18));
        ResourceWriter resourceWriter14 = new ResourceWriter();
        resourceWriter14.setBuiltin(true);
        resourceWriter14.setFactory((BeanFactory) context.getValue("proxykey263"));
        resourceWriter14.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter14.setPriority(5000);
        // [C is the JVM binary name of char[], the form Class.getName returns for array types.
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "[C", resourceWriter14);
        BeanContainer container19 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey264", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", container19));
        ResourceWriter resourceWriter15 = new ResourceWriter();
        resourceWriter15.setBuiltin(true);
        resourceWriter15.setFactory((BeanFactory) context.getValue("proxykey264"));
        resourceWriter15.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter15.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "[B", resourceWriter15);
        BeanContainer container20 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey265", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", container20));
        ResourceWriter resourceWriter16 = new ResourceWriter();
        resourceWriter16.setBuiltin(true);
        resourceWriter16.setFactory((BeanFactory) context.getValue("proxykey265"));
        resourceWriter16.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        resourceWriter16.setPriority(5000);
        // MultivaluedMap is written only as application/x-www-form-urlencoded.
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "jakarta.ws.rs.core.MultivaluedMap", resourceWriter16);
        BeanContainer container21 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey266", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", container21));
        ResourceWriter resourceWriter17 = new ResourceWriter();
        resourceWriter17.setBuiltin(true);
        resourceWriter17.setFactory((BeanFactory) context.getValue("proxykey266"));
        resourceWriter17.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter17.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "java.io.InputStream", resourceWriter17);
        BeanContainer container22 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey267", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", container22));
        ResourceWriter resourceWriter18 = new ResourceWriter();
        resourceWriter18.setBuiltin(true);
        resourceWriter18.setFactory((BeanFactory) context.getValue("proxykey267"));
        resourceWriter18.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter18.setPriority(5000);
        // Second writer for StreamingOutput, this one builtin with a wildcard media type, unlike
        // the earlier non-builtin entry with an empty list.
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "jakarta.ws.rs.core.StreamingOutput", resourceWriter18);
        BeanContainer container23 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey268", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", container23));
        ResourceWriter resourceWriter19 = new ResourceWriter();
        resourceWriter19.setBuiltin(true);
        resourceWriter19.setFactory((BeanFactory) context.getValue("proxykey268"));
        resourceWriter19.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter19.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "java.io.Reader", resourceWriter19);
        BeanContainer container24 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey269", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", container24));
        ResourceWriter resourceWriter20 = new ResourceWriter();
        resourceWriter20.setBuiltin(true);
        resourceWriter20.setFactory((BeanFactory) context.getValue("proxykey269"));
        resourceWriter20.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter20.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "java.io.File", resourceWriter20);
        BeanContainer container25 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey270", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", container25));
        ResourceWriter resourceWriter21 = new ResourceWriter();
        resourceWriter21.setBuiltin(true);
        resourceWriter21.setFactory((BeanFactory) context.getValue("proxykey270"));
        resourceWriter21.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter21.setPriority(5000);
        // FilePart and PathPart below have their own writers, separate from the plain File and
        // Path writers.
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "org.jboss.resteasy.reactive.FilePart", resourceWriter21);
        BeanContainer container26 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey271", recorder1.factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", container26));
        ResourceWriter resourceWriter22 = new ResourceWriter();
        resourceWriter22.setBuiltin(true);
        resourceWriter22.setFactory((BeanFactory) context.getValue("proxykey271"));
        resourceWriter22.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        resourceWriter22.setPriority(5000);
        // This writer is limited to multipart/form-data for the multipart output type.
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", resourceWriter22);
        BeanContainer container27 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey272", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", container27));
        ResourceWriter resourceWriter23 = new ResourceWriter();
        resourceWriter23.setBuiltin(true);
        resourceWriter23.setFactory((BeanFactory) context.getValue("proxykey272"));
        resourceWriter23.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter23.setPriority(5000);
        // Path writer. It uses a different handler class from the Path reader registered earlier
        // from the Quarkus runtime package.
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "java.nio.file.Path", resourceWriter23);
        BeanContainer container28 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey273", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", container28));
        ResourceWriter resourceWriter24 = new ResourceWriter();
        resourceWriter24.setBuiltin(true);
        resourceWriter24.setFactory((BeanFactory) context.getValue("proxykey273"));
        resourceWriter24.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter24.setPriority(5000);
        recorder1.registerWriter((Serialisers) context.getValue("proxykey244"), "org.jboss.resteasy.reactive.PathPart", resourceWriter24);
        BeanContainer container29 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey274", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", container29));
        ResourceReader resourceReader4 = new ResourceReader();
        resourceReader4.setBuiltin(true);
        resourceReader4.setFactory((BeanFactory) context.getValue("proxykey274"));
        resourceReader4.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader4.setPriority(5000);
        // The String reader accepts any media type, wider than the text/plain String writer.
        recorder1.registerReader((Serialisers) context.getValue("proxykey244"), "java.lang.String", resourceReader4);
        BeanContainer container30 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey275", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", container30));
        ResourceReader resourceReader5 = new ResourceReader();
        resourceReader5.setBuiltin(true);
        resourceReader5.setFactory((BeanFactory) context.getValue("proxykey275"));
        resourceReader5.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceReader5.setPriority(5000);
        // Boolean, Character and Number readers each use a dedicated handler, all limited to
        // text/plain.
        recorder1.registerReader((Serialisers) context.getValue("proxykey244"), "java.lang.Boolean", resourceReader5);
        BeanContainer container31 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey276", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", container31));
        ResourceReader resourceReader6 = new ResourceReader();
        resourceReader6.setBuiltin(true);
        resourceReader6.setFactory((BeanFactory) context.getValue("proxykey276"));
        resourceReader6.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceReader6.setPriority(5000);
        recorder1.registerReader((Serialisers) context.getValue("proxykey244"), "java.lang.Character", resourceReader6);
        BeanContainer container32 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey277", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", container32));
        ResourceReader resourceReader7 = new ResourceReader();
        resourceReader7.setBuiltin(true);
        resourceReader7.setFactory((BeanFactory) context.getValue("proxykey277"));
        resourceReader7.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceReader7.setPriority(5000);
        recorder1.registerReader((Serialisers) context.getValue("proxykey244"), "java.lang.Number", resourceReader7);
        BeanContainer container33 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey278", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", container33));
        ResourceReader resourceReader8 = new ResourceReader();
        resourceReader8.setBuiltin(true);
        resourceReader8.setFactory((BeanFactory) context.getValue("proxykey278"));
        resourceReader8.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader8.setPriority(5000);
        // InputStream and Reader have both readers and writers, built from the same handler
        // classes but under separate factories and keys.
        recorder1.registerReader((Serialisers) context.getValue("proxykey244"), "java.io.InputStream", resourceReader8);
        BeanContainer container34 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey279", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", container34));
        ResourceReader resourceReader9 = new ResourceReader();
        resourceReader9.setBuiltin(true);
        resourceReader9.setFactory((BeanFactory) context.getValue("proxykey279"));
        resourceReader9.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader9.setPriority(5000);
        recorder1.registerReader((Serialisers) context.getValue("proxykey244"), "java.io.Reader", resourceReader9);
        BeanContainer container35 = (BeanContainer) context.getValue("proxykey180");
        context.putValue("proxykey280", recorder1.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", container35));
        ResourceReader resourceReader10 = new ResourceReader();
        resourceReader10.setBuiltin(true);
        resourceReader10.setFactory((BeanFactory) context.getValue("proxykey280"));
        resourceReader10.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader10.setPriority(5000);
        // File is read with the Quarkus runtime handler but written with ServerFileBodyHandler,
        // registered earlier.
        recorder1.registerReader((Serialisers) context.getValue("proxykey244"), "java.io.File", resourceReader10);
        BeanContainer container36 = (BeanContainer) context.getValue("proxykey180");
        // Only the factory for the byte[] reader is made here. Its reader is built and registered
        // at the start of deploy_1, which reads the factory back from proxykey281, so this key is
        // the hand-off between the two methods.
        context.putValue("proxykey281", recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", container36));
        // Hands the recorder to deploy_1. Without this store, the calls made through o[0] there
        // would throw NullPointerException.
        o[0] = recorder1;
    }

    /**
     * Continues with the recorder taken from o[0] and the Serialisers under proxykey244. It must
     * run after deploy_0, which supplies both o[0] and the proxykey281 factory used first.
     */
    public void deploy_1(StartupContext context, Object[] o) {
        ResourceReader resourceReader11 = new ResourceReader();
        resourceReader11.setBuiltin(true);
        // This factory was stored by the last step of deploy_0 and has not been used until now.
        resourceReader11.setFactory((BeanFactory) context.getValue("proxykey281"));
        resourceReader11.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader11.setPriority(5000);
        ((ResteasyReactiveRecorder) o[0]).registerReader((Serialisers) context.getValue("proxykey244"), "[B", resourceReader11);
        BeanContainer container37 = (BeanContainer) context.getValue("proxykey180");
        // The recorder is cast from the array at each use, since this method keeps no local for
        // it.
        context.putValue("proxykey282", ((ResteasyReactiveRecorder) o[0]).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", container37));
        ResourceReader resourceReader12 = new ResourceReader();
        resourceReader12.setBuiltin(true);
        // Unlike the other generic handlers, this reader sets the SERVER constraint.
        resourceReader12.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader12.setFactory((BeanFactory) context.getValue("proxykey282"));
        // text/plain only, so after this call java.lang.Object has a JSON reader and a text/plain
        // reader registered.
        resourceReader12.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceReader12.setPriority(5000);
        ((ResteasyReactiveRecorder) o[0]).registerReader((Serialisers) context.getValue("proxykey244"), "java.lang.Object", resourceReader12);
    }

    /**
     * Sized for exactly one entry, the recorder stored at index 0 by deploy_0; passing any further
     * value between the halves would need a larger array.
     */
    public Object[] $quarkus$createArray() {
        return new Object[1];
    }
}
