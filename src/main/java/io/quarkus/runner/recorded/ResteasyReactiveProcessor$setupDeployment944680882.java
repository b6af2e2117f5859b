/*
 * Builds the whole REST server deployment at startup. It registers bean factories for the
 * exception mappers, assembles a DeploymentInfo with exception mapping, interceptors, nine
 * resource classes and their 31 endpoint methods, and then asks ResteasyReactiveRecorder to create
 * the deployment along with its request and failure handlers. deploy runs deploy_0, deploy_1 and
 * deploy_2 in that order, and the three steps pass objects to each other only through a 17-slot
 * Object array, so each later step depends on slots the earlier ones filled. Values this class
 * never stores itself, such as the bean container, resource factories, invokers and serialisers,
 * are read from the StartupContext by key, and the results are put back under new keys for
 * whatever runs after it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import jakarta.ws.rs.core.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.ExceptionUnwrapStrategy;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Startup task whose single entry point is deploy. The work is split across three public methods
 * that share state only through the array from $quarkus$createArray and through keys in the
 * StartupContext.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Records the build step name, creates the shared 17-slot array and runs the three steps in a
     * fixed order. The order cannot change: deploy_1 casts os[0] to ResourceClass and os[4] to
     * Set, and both are written only by deploy_0. deploy_2 likewise reads os[8] through os[16],
     * which deploy_0 and deploy_1 fill.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void deploy(final StartupContext context) {
        // Set before any other work, so a failure in the steps that follow is reported against
        // this step name.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        // One array per deploy call. The steps do not keep it in fields, so it is dropped once
        // deploy returns.
        final Object[] os = $quarkus$createArray();
        // Creates the recorder, the DeploymentInfo, the exception mapping, and the first four
        // resource classes. It leaves the fourth, AsyncController, unfinished in os[0].
        deploy_0(context, os);
        // Finishes the AsyncController resource and builds the Purge, Task, AuthNode and
        // MetadataDatabase resources. It also starts ProtectedObjectController, whose first method
        // is parked in os[14].
        deploy_1(context, os);
        // Completes ProtectedObjectController, attaches all resource classes to the
        // DeploymentInfo, then creates the deployment and its handlers.
        deploy_2(context, os);
    }

    /**
     * First step. It stores one BeanFactory per exception mapper class under the keys proxykey284
     * to proxykey295, builds the DeploymentInfo with exception mapping and empty interceptor
     * containers, and defines the resources under /agent, /auth, /feature-toggles and /async-job.
     * It ends by writing ten slots of os (0 to 7, 15 and 16) that the later steps read back by
     * index.
     */
    public void deploy_0(final StartupContext context, final Object[] os) {
        // Class.forName below can throw the checked ClassNotFoundException. This block catches
        // every Throwable and rethrows it unchanged through rethrow, so the method needs no throws
        // clause.
        try {
            // The only recorder instance for the whole deployment. It is put in os[16] so deploy_2
            // can call createDeployment on the same object.
            final ResteasyReactiveRecorder recorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
            // Each factory call pairs a mapper class name with the BeanContainer stored under
            // proxykey180. That key must already be in the context, because this class never puts
            // it. The resulting factory is stored so the matching ResourceExceptionMapper can
            // fetch it again by key a few statements later.
            context.putValue("proxykey284", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07", ((BeanContainer) context.getValue("proxykey180"))));
            context.putValue("proxykey285", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper", ((BeanContainer) context.getValue("proxykey180"))));
            context.putValue("proxykey286", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper", ((BeanContainer) context.getValue("proxykey180"))));
            context.putValue("proxykey287", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c", ((BeanContainer) context.getValue("proxykey180"))));
            context.putValue("proxykey288", recorder.factory("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper", ((BeanContainer) context.getValue("proxykey180"))));
            context.putValue("proxykey289", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8", ((BeanContainer) context.getValue("proxykey180"))));
            // The three factories under proxykey290, proxykey292 and proxykey293 are for the
            // application's own handler classes. All the other mapper factories here are for
            // library mappers.
            context.putValue("proxykey290", recorder.factory("eu.storware.osserver.handler.ConstraintViolationExceptionHandler", ((BeanContainer) context.getValue("proxykey180"))));
            context.putValue("proxykey291", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper", ((BeanContainer) context.getValue("proxykey180"))));
            context.putValue("proxykey292", recorder.factory("eu.storware.osserver.handler.ApiExceptionHandler", ((BeanContainer) context.getValue("proxykey180"))));
            context.putValue("proxykey293", recorder.factory("eu.storware.osserver.handler.GlobalExceptionHandler", ((BeanContainer) context.getValue("proxykey180"))));
            context.putValue("proxykey294", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper", ((BeanContainer) context.getValue("proxykey180"))));
            // This factory is not used as an exception mapper. deploy_2 reads proxykey295 back and
            // passes it to createDeployment as a BeanFactory argument.
            context.putValue("proxykey295", recorder.factory("io.quarkus.rest.runtime.__QuarkusInit", ((BeanContainer) context.getValue("proxykey180"))));
            // The Function stored here becomes the DeploymentInfo client proxy unwrapper a few
            // statements later. The same pattern of putValue followed by getValue on the same key
            // applies to proxykey299 and proxykey300.
            context.putValue("proxykey297", recorder.clientProxyUnwrapper());
            // Passes the base jakarta.ws.rs.core.Application class, loaded through the thread
            // context class loader. The returned value is later used as a Supplier for
            // setApplicationSupplier.
            context.putValue("proxykey299", recorder.handleApplication(((Class<? extends Application>) Class.forName("jakarta.ws.rs.core.Application", true, Thread.currentThread().getContextClassLoader())), true));
            // Creates the Function installed by setFactoryCreator. It is built from the same
            // BeanContainer as the mapper factories.
            context.putValue("proxykey300", recorder.factoryCreator(((BeanContainer) context.getValue("proxykey180"))));
            // The single deployment description for all resources. It is kept in os[15] until
            // deploy_2 adds the resource class list and passes it to createDeployment.
            final DeploymentInfo info = new org.jboss.resteasy.reactive.server.core.DeploymentInfo();
            // The root path "/" matches the first argument later given to createDeployment, so
            // resource paths such as /agent are served directly under the server root.
            info.setApplicationPath("/");
            info.setApplicationSupplier(((Supplier) context.getValue("proxykey299")));
            info.setClientProxyUnwrapper(((Function) context.getValue("proxykey297")));
            info.setCtxResolvers(new org.jboss.resteasy.reactive.server.model.ContextResolvers());
            // Set to false here, and createDeployment later receives LaunchMode NORMAL, so both
            // describe a non-development run.
            info.setDevelopmentMode(false);
            info.setDynamicFeatures(new org.jboss.resteasy.reactive.server.model.DynamicFeatures());
            // Collects three things: predicates for blocking problems, a map from exception class
            // name to mapper, and a map of exception types to unwrap. It is attached to info by
            // setExceptionMapping once all three are filled.
            final ExceptionMapping mapping = new ExceptionMapping();
            final ExceptionMapping.ExceptionTypePredicate blockingOperationPredicate = new ExceptionMapping.ExceptionTypePredicate();
            // The true argument initialises the class on load. A missing class throws here, and
            // the catch block rethrows it, so startup aborts rather than running with a predicate
            // that matches nothing.
            blockingOperationPredicate.setThrowable(((Class) Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException", true, Thread.currentThread().getContextClassLoader())));
            final ExceptionMapping.ExceptionTypePredicate blockingNotAllowedPredicate = new ExceptionMapping.ExceptionTypePredicate();
            // Both predicates are added to the blocking-problem predicate collection right after
            // this, in the order BlockingOperationNotAllowedException then
            // BlockingNotAllowedException.
            blockingNotAllowedPredicate.setThrowable(((Class) Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException", true, Thread.currentThread().getContextClassLoader())));
            ((java.util.Collection) mapping.getBlockingProblemPredicates()).add(blockingOperationPredicate);
            ((java.util.Collection) mapping.getBlockingProblemPredicates()).add(blockingNotAllowedPredicate);
            // Each mapper record carries the mapper class name, the factory stored for that same
            // name, and a priority. The class name must match the one passed to recorder.factory,
            // or the record and its factory would describe different classes.
            final ResourceExceptionMapper unauthorizedMapper = new ResourceExceptionMapper();
            unauthorizedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07");
            unauthorizedMapper.setFactory(((BeanFactory) context.getValue("proxykey284")));
            // Values used in this method: 5001 for the security and validation mappers, 5100 for
            // the two Jackson mappers, and 5000 for the application's three handlers. The map
            // filled later is keyed by exception name, so a second put for the same exception
            // would replace the first record instead of competing with it on priority.
            unauthorizedMapper.setPriority(5001);
            final ResourceExceptionMapper forbiddenMapper = new ResourceExceptionMapper();
            forbiddenMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            forbiddenMapper.setFactory(((BeanFactory) context.getValue("proxykey285")));
            forbiddenMapper.setPriority(5001);
            final ResourceExceptionMapper mismatchedInputMapper = new ResourceExceptionMapper();
            mismatchedInputMapper.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
            mismatchedInputMapper.setFactory(((BeanFactory) context.getValue("proxykey286")));
            // 5100 is shared with the invalid-definition mapper that follows. Both are registered
            // for Jackson exception types.
            mismatchedInputMapper.setPriority(5100);
            final ResourceExceptionMapper invalidDefinitionMapper = new ResourceExceptionMapper();
            invalidDefinitionMapper.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c");
            invalidDefinitionMapper.setFactory(((BeanFactory) context.getValue("proxykey287")));
            invalidDefinitionMapper.setPriority(5100);
            final ResourceExceptionMapper validationMapper = new ResourceExceptionMapper();
            validationMapper.setClassName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper");
            validationMapper.setFactory(((BeanFactory) context.getValue("proxykey288")));
            // Registered under jakarta.validation.ValidationException. The application's
            // ConstraintViolationExceptionHandler is registered separately under
            // ConstraintViolationException, which has its own map key.
            validationMapper.setPriority(5001);
            final ResourceExceptionMapper authenticationFailedMapper = new ResourceExceptionMapper();
            authenticationFailedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8");
            authenticationFailedMapper.setFactory(((BeanFactory) context.getValue("proxykey289")));
            authenticationFailedMapper.setPriority(5001);
            final ResourceExceptionMapper constraintViolationMapper = new ResourceExceptionMapper();
            constraintViolationMapper.setClassName("eu.storware.osserver.handler.ConstraintViolationExceptionHandler");
            constraintViolationMapper.setFactory(((BeanFactory) context.getValue("proxykey290")));
            // Priority 5000 is the value given to each of the application's handlers in this
            // method.
            constraintViolationMapper.setPriority(5000);
            final ResourceExceptionMapper authenticationRedirectMapper = new ResourceExceptionMapper();
            authenticationRedirectMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            authenticationRedirectMapper.setFactory(((BeanFactory) context.getValue("proxykey291")));
            authenticationRedirectMapper.setPriority(5001);
            final ResourceExceptionMapper apiExceptionMapper = new ResourceExceptionMapper();
            apiExceptionMapper.setClassName("eu.storware.osserver.handler.ApiExceptionHandler");
            apiExceptionMapper.setFactory(((BeanFactory) context.getValue("proxykey292")));
            apiExceptionMapper.setPriority(5000);
            final ResourceExceptionMapper globalExceptionMapper = new ResourceExceptionMapper();
            globalExceptionMapper.setClassName("eu.storware.osserver.handler.GlobalExceptionHandler");
            globalExceptionMapper.setFactory(((BeanFactory) context.getValue("proxykey293")));
            // This handler is put under java.lang.Exception. Under Jakarta REST's rule of picking
            // the mapper for the nearest superclass, any exception without a closer entry falls to
            // it. For example, a NullPointerException has no entry of its own, so it reaches this
            // handler.
            globalExceptionMapper.setPriority(5000);
            final ResourceExceptionMapper authenticationCompletionMapper = new ResourceExceptionMapper();
            authenticationCompletionMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            authenticationCompletionMapper.setFactory(((BeanFactory) context.getValue("proxykey294")));
            // All eleven mapper records are complete at this point. They are inserted into
            // mapping.getMappers() next, keyed by the fully qualified name of the exception each
            // one handles.
            authenticationCompletionMapper.setPriority(5001);
            ((java.util.Map) mapping.getMappers()).put("io.quarkus.security.UnauthorizedException", unauthorizedMapper);
            ((java.util.Map) mapping.getMappers()).put("io.quarkus.security.ForbiddenException", forbiddenMapper);
            ((java.util.Map) mapping.getMappers()).put("com.fasterxml.jackson.databind.exc.MismatchedInputException", mismatchedInputMapper);
            ((java.util.Map) mapping.getMappers()).put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", invalidDefinitionMapper);
            ((java.util.Map) mapping.getMappers()).put("jakarta.validation.ValidationException", validationMapper);
            ((java.util.Map) mapping.getMappers()).put("io.quarkus.security.AuthenticationFailedException", authenticationFailedMapper);
            ((java.util.Map) mapping.getMappers()).put("jakarta.validation.ConstraintViolationException", constraintViolationMapper);
            ((java.util.Map) mapping.getMappers()).put("io.quarkus.security.AuthenticationRedirectException", authenticationRedirectMapper);
            ((java.util.Map) mapping.getMappers()).put("eu.storware.osserver.exception.ApiException", apiExceptionMapper);
            ((java.util.Map) mapping.getMappers()).put("java.lang.Exception", globalExceptionMapper);
            ((java.util.Map) mapping.getMappers()).put("io.quarkus.security.AuthenticationCompletionException", authenticationCompletionMapper);
            ((java.util.Map) mapping.getUnwrappedExceptions()).put("jakarta.transaction.RollbackException", ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            ((java.util.Map) mapping.getUnwrappedExceptions()).put("io.quarkus.arc.ArcUndeclaredThrowableException", ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            // At this point the mapping holds eleven exception-to-mapper entries, two blocking
            // predicates and two unwrap entries. The unwrap entries are RollbackException and
            // ArcUndeclaredThrowableException, both with the UNWRAP_IF_NO_MATCH strategy.
            info.setExceptionMapping(mapping);
            // The factory creator read back from proxykey300. It was stored there earlier in this
            // same method.
            info.setFactoryCreator(((Function) context.getValue("proxykey300")));
            info.setFeatures(new org.jboss.resteasy.reactive.server.model.Features());
            // Holds exactly one entry, a SecurityContextOverrideHandler customizer, which applies
            // to the whole deployment. The per-method customizers are built separately for each
            // endpoint.
            final ArrayList globalHandlerCustomizers = new java.util.ArrayList(1);
            globalHandlerCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler.Customizer());
            info.setGlobalHandlerCustomizers(globalHandlerCustomizers);
            // All four interceptor containers start empty, and nothing in this class adds filters
            // or interceptors to them.
            final ResourceInterceptors interceptors = new ResourceInterceptors();
            interceptors.setContainerRequestFilters(new PreMatchInterceptorContainer<>());
            // Response filters get the Reversed container, while request filters use
            // PreMatchInterceptorContainer and reader and writer interceptors use the plain
            // container. This keeps response filters ordered opposite to request filters.
            interceptors.setContainerResponseFilters((InterceptorContainer) new InterceptorContainer.Reversed<>());
            interceptors.setReaderInterceptors(new InterceptorContainer<>());
            interceptors.setWriterInterceptors(new InterceptorContainer<>());
            info.setInterceptors(interceptors);
            // No sub-resource locator classes. The empty list is set explicitly rather than left
            // unset.
            info.setLocatableResourceClasses(((java.util.List) new java.util.ArrayList()));
            info.setParamConverterProviders(new org.jboss.resteasy.reactive.server.model.ParamConverterProviders());
            // Capacity 9 matches the nine add calls made across the three steps: AgentController,
            // AuthController, FeatureToggleController, PurgeController, AsyncController,
            // TaskController, AuthNodeController, MetadataDatabaseController and
            // ProtectedObjectController. The list lives in os[1] until deploy_2 passes it to
            // info.setResourceClasses.
            final ArrayList resourceClasses = new java.util.ArrayList(9);
            final ResourceClass agentResource = new ResourceClass();
            // A single HashMap shared by every resource class, including those built in deploy_1
            // and deploy_2 through os[2]. Adding a class-level mapper to it would affect all nine
            // resources at once.
            final Map classLevelExceptionMappers = (java.util.Map) new java.util.HashMap();
            agentResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
            agentResource.setClassName("eu.storware.osserver.controller.AgentController");
            // Each resource class gets its bean factory from a context key this class never
            // writes: proxykey202 here, and proxykey205 through proxykey231 for the others. They
            // must be present before deploy runs.
            agentResource.setFactory(((BeanFactory) context.getValue("proxykey202")));
            // Set to false for every resource class in this class.
            agentResource.setFormParamRequired(false);
            // Each of the 31 endpoint methods gets its own one-element list holding a fresh
            // HttpPermissionsAndSecurityChecksCustomizer. Unlike the annotation sets, these lists
            // are never shared between methods.
            final ArrayList heartbeatCustomizers = new java.util.ArrayList(1);
            heartbeatCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
            // Annotation names for this method, stored as strings. The endpoint model receives
            // them as a Set, so duplicates collapse and insertion order carries no meaning.
            final Set heartbeatAnnotations = (java.util.Set) new java.util.HashSet();
            heartbeatAnnotations.add("jakarta.ws.rs.POST");
            heartbeatAnnotations.add("jakarta.ws.rs.PathParam");
            heartbeatAnnotations.add("jakarta.annotation.security.RolesAllowed");
            heartbeatAnnotations.add("jakarta.ws.rs.Path");
            // A single empty Set used as the name-binding names, the file form names and the class
            // path parameters of every method and resource. It travels to the later steps through
            // os[4], so adding to it would change all of them.
            final Set emptyNames = (java.util.Set) new java.util.HashSet();
            // The PATH parameter "guid" of type String. This one object is reused by heartbeat,
            // checkAsyncJob and, through os[5], by the TaskController methods getTask, delete,
            // updateBackupTaskProgress, updateRestoreTaskProgress and updateState.
            final ServerMethodParameter guidParameter = new ServerMethodParameter("guid", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("PATH"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
            // Each parameter built in this class has partFileName set to null immediately after it
            // is constructed.
            guidParameter.partFileName = null;
            // shared empty media type list for endpoints without @Produces/@Consumes
            final String[] emptyMediaTypes = new String[0];
            // POST on "/{guid}/heartbeat" joined to the class path "/agent", giving
            // /agent/{guid}/heartbeat. The produces array is empty and the declared return type is
            // void ("V"). The invoker Supplier comes from proxykey204.
            final ServerResourceMethod heartbeatMethod = new ServerResourceMethod("POST", "/{guid}/heartbeat", emptyMediaTypes, null, null, emptyNames, "heartbeat", "V", "void", new MethodParameter[] { guidParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey204")), heartbeatAnnotations, heartbeatCustomizers, null, false);
            // Each method names its declaring controller explicitly, and in every case here it is
            // the controller of the resource class it is added to.
            heartbeatMethod.setActualDeclaringClassName("eu.storware.osserver.controller.AgentController");
            heartbeatMethod.setFileFormNames(emptyNames);
            // False for all 31 methods here.
            heartbeatMethod.setRunOnVirtualThread(false);
            ((java.util.Collection) agentResource.getMethods()).add(heartbeatMethod);
            agentResource.setPath("/agent");
            // The class path "/agent" contains no template, so the shared empty set describes its
            // class-level path parameters correctly.
            agentResource.setPathParameters(emptyNames);
            // Every resource class here is set to false. AsyncController's call is postponed to
            // the start of deploy_1.
            agentResource.setPerRequestResource(false);
            ((java.util.Collection) resourceClasses).add(agentResource);
            // Three POST endpoints under /auth. AuthNodeController also uses /auth, and its
            // /login/node route is distinguished only by the method path.
            final ResourceClass authResource = new ResourceClass();
            authResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
            authResource.setClassName("eu.storware.osserver.controller.AuthController");
            authResource.setFactory(((BeanFactory) context.getValue("proxykey205")));
            authResource.setFormParamRequired(false);
            final ArrayList loginCustomizers = new java.util.ArrayList(1);
            loginCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
            // Shared by login, reRegister and register, and later, through os[7], by
            // AuthNodeController.loginNode. Changing it changes the annotation view of all four
            // methods.
            final Set authAnnotations = (java.util.Set) new java.util.HashSet();
            authAnnotations.add("jakarta.ws.rs.POST");
            authAnnotations.add("jakarta.annotation.security.PermitAll");
            authAnnotations.add("jakarta.validation.Valid");
            authAnnotations.add("jakarta.ws.rs.Path");
            // A BODY parameter named "req" whose type is the same class in all three type
            // positions. This differs from the List bodies further on, which place the element
            // type first and java.util.List after it.
            final ServerMethodParameter loginRequestParameter = new ServerMethodParameter("req", "eu.storware.osserver.dto.LoginRequest", "eu.storware.osserver.dto.LoginRequest", "eu.storware.osserver.dto.LoginRequest", ParameterType.valueOf("BODY"), true, "Leu/storware/osserver/dto/LoginRequest;", null, null, false, false, false, null, null, null);
            loginRequestParameter.partFileName = null;
            // A new one-element "application/json" array for this method. The empty array from
            // emptyMediaTypes is used only where a method produces nothing listed.
            final String[] loginProduces = new String[1];
            loginProduces[0] = "application/json";
            // POST /auth/login. The return type is given both as a JVM signature ("Leu/...;") and
            // as a dotted class name. The two must name the same class.
            final ServerResourceMethod loginMethod = new ServerResourceMethod("POST", "/login", loginProduces, null, null, emptyNames, "login", "Leu/storware/osserver/dto/LoginResponse;", "eu.storware.osserver.dto.LoginResponse", new MethodParameter[] { loginRequestParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey206")), authAnnotations, loginCustomizers, null, false);
            loginMethod.setActualDeclaringClassName("eu.storware.osserver.controller.AuthController");
            loginMethod.setFileFormNames(emptyNames);
            loginMethod.setRunOnVirtualThread(false);
            final ArrayList reRegisterCustomizers = new java.util.ArrayList(1);
            reRegisterCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
            final ServerMethodParameter reRegisterRequestParameter = new ServerMethodParameter("req", "eu.storware.osserver.dto.ReRegisterRequest", "eu.storware.osserver.dto.ReRegisterRequest", "eu.storware.osserver.dto.ReRegisterRequest", ParameterType.valueOf("BODY"), true, "Leu/storware/osserver/dto/ReRegisterRequest;", null, null, false, false, false, null, null, null);
            reRegisterRequestParameter.partFileName = null;
            final String[] reRegisterProduces = new String[1];
            reRegisterProduces[0] = "application/json";
            // POST /auth/re-register, with its invoker from proxykey207. The annotations set is
            // shared with login.
            final ServerResourceMethod reRegisterMethod = new ServerResourceMethod("POST", "/re-register", reRegisterProduces, null, null, emptyNames, "reRegister", "Leu/storware/osserver/dto/ReRegisterResponse;", "eu.storware.osserver.dto.ReRegisterResponse", new MethodParameter[] { reRegisterRequestParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey207")), authAnnotations, reRegisterCustomizers, null, false);
            reRegisterMethod.setActualDeclaringClassName("eu.storware.osserver.controller.AuthController");
            reRegisterMethod.setFileFormNames(emptyNames);
            reRegisterMethod.setRunOnVirtualThread(false);
            final ArrayList registerCustomizers = new java.util.ArrayList(1);
            registerCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
            final ServerMethodParameter registerRequestParameter = new ServerMethodParameter("req", "eu.storware.osserver.dto.RegisterRequest", "eu.storware.osserver.dto.RegisterRequest", "eu.storware.osserver.dto.RegisterRequest", ParameterType.valueOf("BODY"), true, "Leu/storware/osserver/dto/RegisterRequest;", null, null, false, false, false, null, null, null);
            registerRequestParameter.partFileName = null;
            final String[] registerProduces = new String[1];
            registerProduces[0] = "application/json";
            // POST /auth/register, with its invoker from proxykey208.
            final ServerResourceMethod registerMethod = new ServerResourceMethod("POST", "/register", registerProduces, null, null, emptyNames, "register", "Leu/storware/osserver/dto/RegisterResponse;", "eu.storware.osserver.dto.RegisterResponse", new MethodParameter[] { registerRequestParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey208")), authAnnotations, registerCustomizers, null, false);
            registerMethod.setActualDeclaringClassName("eu.storware.osserver.controller.AuthController");
            registerMethod.setFileFormNames(emptyNames);
            registerMethod.setRunOnVirtualThread(false);
            // Methods are added in the order login, reRegister, register. That is the order in
            // which they appear in the resource's method list.
            final List authMethods = authResource.getMethods();
            ((java.util.Collection) authMethods).add(loginMethod);
            ((java.util.Collection) authMethods).add(reRegisterMethod);
            ((java.util.Collection) authMethods).add(registerMethod);
            // The same path is given to AuthNodeController in deploy_1, so /auth is served by two
            // resource classes.
            authResource.setPath("/auth");
            authResource.setPathParameters(emptyNames);
            authResource.setPerRequestResource(false);
            ((java.util.Collection) resourceClasses).add(authResource);
            // Two endpoints under /feature-toggles: a GET on the class path itself and a PUT on
            // /{id}.
            final ResourceClass featureToggleResource = new ResourceClass();
            featureToggleResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
            featureToggleResource.setClassName("eu.storware.osserver.controller.FeatureToggleController");
            featureToggleResource.setFactory(((BeanFactory) context.getValue("proxykey209")));
            featureToggleResource.setFormParamRequired(false);
            final ArrayList listCustomizers = new java.util.ArrayList(1);
            listCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
            final Set listAnnotations = (java.util.Set) new java.util.HashSet();
            listAnnotations.add("jakarta.ws.rs.GET");
            listAnnotations.add("jakarta.ws.rs.Produces");
            final String[] listProduces = new String[1];
            listProduces[0] = "application/json";
            // The empty method path means GET /feature-toggles. The signature keeps the generic
            // element type List<FeatureToggleResponse>, while the simple return type is only
            // java.util.List. The parameter array is empty.
            final ServerResourceMethod listMethod = new ServerResourceMethod("GET", "", listProduces, null, null, emptyNames, "list", "Ljava/util/List<Leu/storware/osserver/dto/FeatureToggleResponse;>;", "java.util.List", new MethodParameter[0], true, false, false, false, null, ((Supplier) context.getValue("proxykey210")), listAnnotations, listCustomizers, null, false);
            listMethod.setActualDeclaringClassName("eu.storware.osserver.controller.FeatureToggleController");
            listMethod.setFileFormNames(emptyNames);
            listMethod.setRunOnVirtualThread(false);
            // This consumes array is passed as the fifth constructor argument of updateMethod,
            // while produces, the third argument, is the shared empty array.
            final String[] updateConsumes = new String[1];
            updateConsumes[0] = "application/json";
            final ArrayList updateCustomizers = new java.util.ArrayList(1);
            updateCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
            final Set updateAnnotations = (java.util.Set) new java.util.HashSet();
            updateAnnotations.add("jakarta.ws.rs.Consumes");
            updateAnnotations.add("jakarta.ws.rs.PUT");
            updateAnnotations.add("jakarta.ws.rs.PathParam");
            updateAnnotations.add("jakarta.ws.rs.Path");
            // A PATH parameter "id", separate from the "guid" parameter, because the template here
            // is {id}.
            final ServerMethodParameter idParameter = new ServerMethodParameter("id", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("PATH"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
            idParameter.partFileName = null;
            final ServerMethodParameter updateRequestParameter = new ServerMethodParameter("updateFeatureToggleRequest", "eu.storware.osserver.dto.UpdateFeatureToggleRequest", "eu.storware.osserver.dto.UpdateFeatureToggleRequest", "eu.storware.osserver.dto.UpdateFeatureToggleRequest", ParameterType.valueOf("BODY"), true, "Leu/storware/osserver/dto/UpdateFeatureToggleRequest;", null, null, false, false, false, null, null, null);
            updateRequestParameter.partFileName = null;
            // PUT /feature-toggles/{id} with two parameters, in order: the path id, then the JSON
            // body. It returns void.
            final ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{id}", emptyMediaTypes, null, updateConsumes, emptyNames, "update", "V", "void", new MethodParameter[] { idParameter, updateRequestParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey211")), updateAnnotations, updateCustomizers, null, false);
            updateMethod.setActualDeclaringClassName("eu.storware.osserver.controller.FeatureToggleController");
            updateMethod.setFileFormNames(emptyNames);
            updateMethod.setRunOnVirtualThread(false);
            // The list call is added before update, so it comes first in this resource's method
            // list.
            final List featureToggleMethods = featureToggleResource.getMethods();
            ((java.util.Collection) featureToggleMethods).add(listMethod);
            ((java.util.Collection) featureToggleMethods).add(updateMethod);
            featureToggleResource.setPath("/feature-toggles");
            featureToggleResource.setPathParameters(emptyNames);
            featureToggleResource.setPerRequestResource(false);
            ((java.util.Collection) resourceClasses).add(featureToggleResource);
            // This resource is left unfinished here: setPerRequestResource(false) and the add to
            // the resource list happen at the start of deploy_1 through os[0]. The resource list
            // therefore places it after PurgeController? No: it is added first in deploy_1, before
            // PurgeController.
            final ResourceClass asyncResource = new ResourceClass();
            asyncResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
            asyncResource.setClassName("eu.storware.osserver.controller.AsyncController");
            asyncResource.setFactory(((BeanFactory) context.getValue("proxykey212")));
            asyncResource.setFormParamRequired(false);
            final ArrayList checkAsyncJobCustomizers = new java.util.ArrayList(1);
            checkAsyncJobCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
            // Reused by TaskController.getTask through os[6], so both GET /{guid} endpoints carry
            // the same annotation set, including RolesAllowed.
            final Set getByGuidAnnotations = (java.util.Set) new java.util.HashSet();
            getByGuidAnnotations.add("jakarta.ws.rs.GET");
            getByGuidAnnotations.add("jakarta.ws.rs.PathParam");
            getByGuidAnnotations.add("jakarta.annotation.security.RolesAllowed");
            getByGuidAnnotations.add("jakarta.ws.rs.Path");
            final String[] checkAsyncJobProduces = new String[1];
            checkAsyncJobProduces[0] = "application/json";
            // GET /async-job/{guid}. It reuses guidParameter, and its return type is the nested
            // class AsyncJob$Status, written with '$' in both name forms.
            final ServerResourceMethod checkAsyncJobMethod = new ServerResourceMethod("GET", "/{guid}", checkAsyncJobProduces, null, null, emptyNames, "checkAsyncJob", "Leu/storware/osserver/asyncjob/AsyncJob$Status;", "eu.storware.osserver.asyncjob.AsyncJob$Status", new MethodParameter[] { guidParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey213")), getByGuidAnnotations, checkAsyncJobCustomizers, null, false);
            checkAsyncJobMethod.setActualDeclaringClassName("eu.storware.osserver.controller.AsyncController");
            checkAsyncJobMethod.setFileFormNames(emptyNames);
            checkAsyncJobMethod.setRunOnVirtualThread(false);
            ((java.util.Collection) asyncResource.getMethods()).add(checkAsyncJobMethod);
            // The path and path parameters are set here, but the per-request flag and the list
            // insertion are left to deploy_1.
            asyncResource.setPath("/async-job");
            asyncResource.setPathParameters(emptyNames);
            // Slots written for deploy_1 and deploy_2: 0 is the unfinished async resource, 1 the
            // resource list, 2 the shared mapper map, 3 the empty media-type array, 4 the empty
            // name set, 5 the guid parameter, and 6 and 7 the two shared annotation sets.
            os[0] = asyncResource;
            os[1] = resourceClasses;
            os[2] = classLevelExceptionMappers;
            os[3] = emptyMediaTypes;
            os[4] = emptyNames;
            os[5] = guidParameter;
            os[6] = getByGuidAnnotations;
            os[7] = authAnnotations;
            // Slots 15 and 16 are read only in deploy_2, which completes and deploys info through
            // the same recorder.
            os[15] = info;
            os[16] = recorder;
        } catch (Throwable t) {
            // rethrow never returns normally. It is written after throw so this statement is seen
            // to end the method on every path.
            throw rethrow(t);
        }
    }

    /**
     * Second step. It first finishes the AsyncController resource from os[0] and appends it to the
     * list in os[1], then adds the Purge, Task, AuthNode and MetadataDatabase resources. It starts
     * ProtectedObjectController and stores slots 8 to 14 for deploy_2. It has no try block, since
     * nothing here throws a checked exception.
     */
    public void deploy_1(final StartupContext context, final Object[] os) {
        ((ResourceClass) os[0]).setPerRequestResource(false);
        ((List) os[1]).add(os[0]);
        // The same empty set deploy_0 created. It is read back from the slot rather than
        // recreated, so every resource keeps pointing at one instance.
        final Set emptyNames = (Set) os[4];
        // A single endpoint: POST /purge/dump-all-stored-paths.
        final ResourceClass purgeResource = new ResourceClass();
        purgeResource.setClassLevelExceptionMappers(((java.util.Map) os[2]));
        purgeResource.setClassName("eu.storware.osserver.controller.PurgeController");
        purgeResource.setFactory(((BeanFactory) context.getValue("proxykey214")));
        purgeResource.setFormParamRequired(false);
        final ArrayList dumpCustomizers = new java.util.ArrayList(1);
        dumpCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final Set dumpAnnotations = (java.util.Set) new java.util.HashSet();
        dumpAnnotations.add("jakarta.ws.rs.HeaderParam");
        dumpAnnotations.add("jakarta.ws.rs.POST");
        dumpAnnotations.add("jakarta.ws.rs.Path");
        // A HEADER parameter whose name is the header "sbr-task-guid". This instance is reused by
        // dumpAllStoredPaths, the three MetadataDatabaseController methods, backupDirectory, and,
        // through os[9], every ProtectedObjectController method built in deploy_2.
        final ServerMethodParameter taskGuidHeaderParameter = new ServerMethodParameter("sbr-task-guid", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("HEADER"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        taskGuidHeaderParameter.partFileName = null;
        final ServerMethodParameter dumpRequestParameter = new ServerMethodParameter("dumpAllStoredPathsRequest", "eu.storware.osserver.dto.DumpAllStoredPathsRequest", "eu.storware.osserver.dto.DumpAllStoredPathsRequest", "eu.storware.osserver.dto.DumpAllStoredPathsRequest", ParameterType.valueOf("BODY"), true, "Leu/storware/osserver/dto/DumpAllStoredPathsRequest;", null, null, false, false, false, null, null, null);
        dumpRequestParameter.partFileName = null;
        // Uses the shared empty produces array from os[3], and takes the header then the body, in
        // that order.
        final ServerResourceMethod dumpMethod = new ServerResourceMethod("POST", "/dump-all-stored-paths", ((String[]) os[3]), null, null, emptyNames, "dumpAllStoredPaths", "V", "void", new MethodParameter[] { taskGuidHeaderParameter, dumpRequestParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey215")), dumpAnnotations, dumpCustomizers, null, false);
        dumpMethod.setActualDeclaringClassName("eu.storware.osserver.controller.PurgeController");
        dumpMethod.setFileFormNames(emptyNames);
        dumpMethod.setRunOnVirtualThread(false);
        ((java.util.Collection) purgeResource.getMethods()).add(dumpMethod);
        purgeResource.setPath("/purge");
        purgeResource.setPathParameters(emptyNames);
        purgeResource.setPerRequestResource(false);
        ((List) os[1]).add(purgeResource);
        // TaskController gets eight endpoints under /tasks. Five of them reuse the guid path
        // parameter from os[5].
        final ResourceClass taskResource = new ResourceClass();
        taskResource.setClassLevelExceptionMappers(((java.util.Map) os[2]));
        taskResource.setClassName("eu.storware.osserver.controller.TaskController");
        taskResource.setFactory(((BeanFactory) context.getValue("proxykey216")));
        taskResource.setFormParamRequired(false);
        final ArrayList createCustomizers = new java.util.ArrayList(1);
        createCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final Set createAnnotations = (java.util.Set) new java.util.HashSet();
        createAnnotations.add("jakarta.ws.rs.POST");
        createAnnotations.add("jakarta.annotation.security.RolesAllowed");
        // A BODY parameter named "ctr".
        final ServerMethodParameter createRequestParameter = new ServerMethodParameter("ctr", "eu.storware.osserver.dto.CreateTaskRequest", "eu.storware.osserver.dto.CreateTaskRequest", "eu.storware.osserver.dto.CreateTaskRequest", ParameterType.valueOf("BODY"), true, "Leu/storware/osserver/dto/CreateTaskRequest;", null, null, false, false, false, null, null, null);
        createRequestParameter.partFileName = null;
        final String[] createProduces = new String[1];
        createProduces[0] = "application/json";
        // The empty method path makes this POST /tasks.
        final ServerResourceMethod createMethod = new ServerResourceMethod("POST", "", createProduces, null, null, emptyNames, "create", "Leu/storware/osserver/dto/CreateTaskResponse;", "eu.storware.osserver.dto.CreateTaskResponse", new MethodParameter[] { createRequestParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey217")), createAnnotations, createCustomizers, null, false);
        createMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        createMethod.setFileFormNames(emptyNames);
        createMethod.setRunOnVirtualThread(false);
        final ArrayList allFinishedCustomizers = new java.util.ArrayList(1);
        allFinishedCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final Set allFinishedAnnotations = (java.util.Set) new java.util.HashSet();
        allFinishedAnnotations.add("jakarta.ws.rs.GET");
        allFinishedAnnotations.add("jakarta.annotation.security.RolesAllowed");
        allFinishedAnnotations.add("jakarta.ws.rs.Path");
        final String[] allFinishedProduces = new String[1];
        allFinishedProduces[0] = "application/json";
        // GET /tasks/all-finished, with no parameters.
        final ServerResourceMethod allFinishedMethod = new ServerResourceMethod("GET", "/all-finished", allFinishedProduces, null, null, emptyNames, "allFinished", "Leu/storware/osserver/dto/BooleanDTO;", "eu.storware.osserver.dto.BooleanDTO", new MethodParameter[0], true, false, false, false, null, ((Supplier) context.getValue("proxykey218")), allFinishedAnnotations, allFinishedCustomizers, null, false);
        allFinishedMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        allFinishedMethod.setFileFormNames(emptyNames);
        allFinishedMethod.setRunOnVirtualThread(false);
        final ArrayList getTaskCustomizers = new java.util.ArrayList(1);
        getTaskCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // The one-element array holds the guid path parameter from deploy_0.
        final MethodParameter[] getTaskParameters = new MethodParameter[1];
        getTaskParameters[0] = (MethodParameter) os[5];
        final String[] getTaskProduces = new String[1];
        getTaskProduces[0] = "application/json";
        // GET /tasks/{guid}. Its annotation set is os[6], the one AsyncController.checkAsyncJob
        // uses.
        final ServerResourceMethod getTaskMethod = new ServerResourceMethod("GET", "/{guid}", getTaskProduces, null, null, emptyNames, "getTask", "Leu/storware/osserver/dto/TaskDTO;", "eu.storware.osserver.dto.TaskDTO", getTaskParameters, true, false, false, false, null, ((Supplier) context.getValue("proxykey219")), ((Set) os[6]), getTaskCustomizers, null, false);
        getTaskMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        getTaskMethod.setFileFormNames(emptyNames);
        getTaskMethod.setRunOnVirtualThread(false);
        final ArrayList nextCustomizers = new java.util.ArrayList(1);
        nextCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final Set nextAnnotations = (java.util.Set) new java.util.HashSet();
        nextAnnotations.add("jakarta.ws.rs.HeaderParam");
        nextAnnotations.add("jakarta.ws.rs.GET");
        nextAnnotations.add("jakarta.annotation.security.RolesAllowed");
        nextAnnotations.add("jakarta.ws.rs.Path");
        // A HEADER parameter reading the "sbr-agent-guid" header. Only next uses it.
        final ServerMethodParameter agentGuidHeaderParameter = new ServerMethodParameter("sbr-agent-guid", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("HEADER"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        agentGuidHeaderParameter.partFileName = null;
        final MethodParameter[] nextParameters = new MethodParameter[1];
        nextParameters[0] = agentGuidHeaderParameter;
        final String[] nextProduces = new String[1];
        nextProduces[0] = "application/json";
        // GET /tasks/next. Its annotation set is stored in os[12] at the end of this step and
        // reused by ProtectedObjectController.restoreMetadata.
        final ServerResourceMethod nextMethod = new ServerResourceMethod("GET", "/next", nextProduces, null, null, emptyNames, "next", "Leu/storware/osserver/dto/NextTaskDTO;", "eu.storware.osserver.dto.NextTaskDTO", nextParameters, true, false, false, false, null, ((Supplier) context.getValue("proxykey220")), nextAnnotations, nextCustomizers, null, false);
        nextMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        nextMethod.setFileFormNames(emptyNames);
        nextMethod.setRunOnVirtualThread(false);
        final ArrayList deleteCustomizers = new java.util.ArrayList(1);
        deleteCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final Set deleteAnnotations = (java.util.Set) new java.util.HashSet();
        deleteAnnotations.add("jakarta.ws.rs.DELETE");
        deleteAnnotations.add("jakarta.ws.rs.PathParam");
        deleteAnnotations.add("jakarta.annotation.security.RolesAllowed");
        deleteAnnotations.add("jakarta.ws.rs.Path");
        final MethodParameter[] deleteParameters = new MethodParameter[1];
        deleteParameters[0] = (MethodParameter) os[5];
        // DELETE /tasks/{guid}, producing nothing listed (the shared empty array) and returning
        // void.
        final ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", ((String[]) os[3]), null, null, emptyNames, "delete", "V", "void", deleteParameters, true, false, false, false, null, ((Supplier) context.getValue("proxykey221")), deleteAnnotations, deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        deleteMethod.setFileFormNames(emptyNames);
        deleteMethod.setRunOnVirtualThread(false);
        final ArrayList backupProgressCustomizers = new java.util.ArrayList(1);
        backupProgressCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final Set progressAnnotations = (java.util.Set) new java.util.HashSet();
        progressAnnotations.add("jakarta.ws.rs.PUT");
        progressAnnotations.add("jakarta.ws.rs.PathParam");
        progressAnnotations.add("jakarta.annotation.security.RolesAllowed");
        progressAnnotations.add("jakarta.ws.rs.Path");
        final ServerMethodParameter backupProgressRequestParameter = new ServerMethodParameter("request", "eu.storware.osserver.dto.BackupTaskProgressRequest", "eu.storware.osserver.dto.BackupTaskProgressRequest", "eu.storware.osserver.dto.BackupTaskProgressRequest", ParameterType.valueOf("BODY"), true, "Leu/storware/osserver/dto/BackupTaskProgressRequest;", null, null, false, false, false, null, null, null);
        backupProgressRequestParameter.partFileName = null;
        // deleteParameters[0] is the os[5] guid parameter, so PUT /tasks/{guid}/backup-progress
        // binds the same path parameter object as delete.
        final ServerResourceMethod backupProgressMethod = new ServerResourceMethod("PUT", "/{guid}/backup-progress", ((String[]) os[3]), null, null, emptyNames, "updateBackupTaskProgress", "V", "void", new MethodParameter[] { deleteParameters[0], backupProgressRequestParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey222")), progressAnnotations, backupProgressCustomizers, null, false);
        backupProgressMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        backupProgressMethod.setFileFormNames(emptyNames);
        backupProgressMethod.setRunOnVirtualThread(false);
        final ArrayList restoreProgressCustomizers = new java.util.ArrayList(1);
        restoreProgressCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final ServerMethodParameter restoreProgressRequestParameter = new ServerMethodParameter("request", "eu.storware.osserver.dto.RestoreTaskProgressRequest", "eu.storware.osserver.dto.RestoreTaskProgressRequest", "eu.storware.osserver.dto.RestoreTaskProgressRequest", ParameterType.valueOf("BODY"), true, "Leu/storware/osserver/dto/RestoreTaskProgressRequest;", null, null, false, false, false, null, null, null);
        restoreProgressRequestParameter.partFileName = null;
        // PUT /tasks/{guid}/restore-progress. It differs from backup-progress only in its body
        // type and its invoker key, proxykey223.
        final ServerResourceMethod restoreProgressMethod = new ServerResourceMethod("PUT", "/{guid}/restore-progress", ((String[]) os[3]), null, null, emptyNames, "updateRestoreTaskProgress", "V", "void", new MethodParameter[] { deleteParameters[0], restoreProgressRequestParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey223")), progressAnnotations, restoreProgressCustomizers, null, false);
        restoreProgressMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        restoreProgressMethod.setFileFormNames(emptyNames);
        restoreProgressMethod.setRunOnVirtualThread(false);
        final ArrayList updateStateCustomizers = new java.util.ArrayList(1);
        updateStateCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final ServerMethodParameter taskStateRequestParameter = new ServerMethodParameter("taskStateRequest", "eu.storware.osserver.dto.TaskStateRequest", "eu.storware.osserver.dto.TaskStateRequest", "eu.storware.osserver.dto.TaskStateRequest", ParameterType.valueOf("BODY"), true, "Leu/storware/osserver/dto/TaskStateRequest;", null, null, false, false, false, null, null, null);
        taskStateRequestParameter.partFileName = null;
        final MethodParameter[] updateStateParameters = new MethodParameter[2];
        updateStateParameters[0] = (MethodParameter) os[5];
        updateStateParameters[1] = taskStateRequestParameter;
        final String[] updateStateProduces = new String[1];
        updateStateProduces[0] = "application/json";
        // PUT /tasks/{guid}/state. It shares progressAnnotations with the two progress endpoints
        // but, unlike them, produces JSON and returns AsyncJobGuidResponse.
        final ServerResourceMethod updateStateMethod = new ServerResourceMethod("PUT", "/{guid}/state", updateStateProduces, null, null, emptyNames, "updateState", "Leu/storware/osserver/dto/AsyncJobGuidResponse;", "eu.storware.osserver.dto.AsyncJobGuidResponse", updateStateParameters, true, false, false, false, null, ((Supplier) context.getValue("proxykey224")), progressAnnotations, updateStateCustomizers, null, false);
        updateStateMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        updateStateMethod.setFileFormNames(emptyNames);
        updateStateMethod.setRunOnVirtualThread(false);
        // The eight methods are added in the order they were built.
        final List taskMethods = taskResource.getMethods();
        ((java.util.Collection) taskMethods).add(createMethod);
        ((java.util.Collection) taskMethods).add(allFinishedMethod);
        ((java.util.Collection) taskMethods).add(getTaskMethod);
        ((java.util.Collection) taskMethods).add(nextMethod);
        ((java.util.Collection) taskMethods).add(deleteMethod);
        ((java.util.Collection) taskMethods).add(backupProgressMethod);
        ((java.util.Collection) taskMethods).add(restoreProgressMethod);
        ((java.util.Collection) taskMethods).add(updateStateMethod);
        taskResource.setPath("/tasks");
        taskResource.setPathParameters(emptyNames);
        taskResource.setPerRequestResource(false);
        ((List) os[1]).add(taskResource);
        // A second resource class on /auth. Its only method, POST /login/node, uses the
        // authAnnotations set shared through os[7].
        final ResourceClass authNodeResource = new ResourceClass();
        authNodeResource.setClassLevelExceptionMappers(((java.util.Map) os[2]));
        authNodeResource.setClassName("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController");
        authNodeResource.setFactory(((BeanFactory) context.getValue("proxykey225")));
        authNodeResource.setFormParamRequired(false);
        final ArrayList loginNodeCustomizers = new java.util.ArrayList(1);
        loginNodeCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final ServerMethodParameter loginNodeRequestParameter = new ServerMethodParameter("req", "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", ParameterType.valueOf("BODY"), true, "Leu/storware/osserver/auth/node/infrastructure/web/beans/LoginNodeRequest;", null, null, false, false, false, null, null, null);
        loginNodeRequestParameter.partFileName = null;
        final String[] loginNodeProduces = new String[1];
        loginNodeProduces[0] = "application/json";
        final ServerResourceMethod loginNodeMethod = new ServerResourceMethod("POST", "/login/node", loginNodeProduces, null, null, emptyNames, "loginNode", "Leu/storware/osserver/auth/node/infrastructure/web/beans/AuthenticationNodeResponse;", "eu.storware.osserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse", new MethodParameter[] { loginNodeRequestParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey226")), ((Set) os[7]), loginNodeCustomizers, null, false);
        loginNodeMethod.setActualDeclaringClassName("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController");
        loginNodeMethod.setFileFormNames(emptyNames);
        loginNodeMethod.setRunOnVirtualThread(false);
        ((java.util.Collection) authNodeResource.getMethods()).add(loginNodeMethod);
        authNodeResource.setPath("/auth");
        authNodeResource.setPathParameters(emptyNames);
        authNodeResource.setPerRequestResource(false);
        ((List) os[1]).add(authNodeResource);
        // Three endpoints under /metadata, each taking only the sbr-task-guid header parameter.
        final ResourceClass metadataResource = new ResourceClass();
        metadataResource.setClassLevelExceptionMappers(((java.util.Map) os[2]));
        metadataResource.setClassName("eu.storware.osserver.controller.MetadataDatabaseController");
        metadataResource.setFactory(((BeanFactory) context.getValue("proxykey227")));
        metadataResource.setFormParamRequired(false);
        final ArrayList prepareCustomizers = new java.util.ArrayList(1);
        prepareCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // Shared by prepare, backupDirectory, and, through os[10], by backupMetadata and
        // transferFinished in deploy_2.
        final Set headerPostAnnotations = (java.util.Set) new java.util.HashSet();
        headerPostAnnotations.add("jakarta.ws.rs.HeaderParam");
        headerPostAnnotations.add("jakarta.ws.rs.POST");
        headerPostAnnotations.add("jakarta.annotation.security.RolesAllowed");
        headerPostAnnotations.add("jakarta.ws.rs.Path");
        final String[] prepareProduces = new String[1];
        prepareProduces[0] = "application/json";
        // POST /metadata/prepare, returning an AsyncJobGuidResponse as JSON.
        final ServerResourceMethod prepareMethod = new ServerResourceMethod("POST", "/prepare", prepareProduces, null, null, emptyNames, "prepare", "Leu/storware/osserver/dto/AsyncJobGuidResponse;", "eu.storware.osserver.dto.AsyncJobGuidResponse", new MethodParameter[] { taskGuidHeaderParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey228")), headerPostAnnotations, prepareCustomizers, null, false);
        prepareMethod.setActualDeclaringClassName("eu.storware.osserver.controller.MetadataDatabaseController");
        prepareMethod.setFileFormNames(emptyNames);
        prepareMethod.setRunOnVirtualThread(false);
        final ArrayList releaseCustomizers = new java.util.ArrayList(1);
        releaseCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final Set releaseAnnotations = (java.util.Set) new java.util.HashSet();
        releaseAnnotations.add("jakarta.ws.rs.HeaderParam");
        releaseAnnotations.add("jakarta.ws.rs.POST");
        releaseAnnotations.add("jakarta.annotation.security.RolesAllowed");
        releaseAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        releaseAnnotations.add("jakarta.ws.rs.Path");
        // POST /metadata/release returns void with the empty produces array. Its annotation set
        // differs from prepare's by including APIResponse.
        final ServerResourceMethod releaseMethod = new ServerResourceMethod("POST", "/release", ((String[]) os[3]), null, null, emptyNames, "release", "V", "void", new MethodParameter[] { taskGuidHeaderParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey229")), releaseAnnotations, releaseCustomizers, null, false);
        releaseMethod.setActualDeclaringClassName("eu.storware.osserver.controller.MetadataDatabaseController");
        releaseMethod.setFileFormNames(emptyNames);
        releaseMethod.setRunOnVirtualThread(false);
        final ArrayList downloadCustomizers = new java.util.ArrayList(1);
        downloadCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final Set downloadAnnotations = (java.util.Set) new java.util.HashSet();
        downloadAnnotations.add("jakarta.ws.rs.HeaderParam");
        downloadAnnotations.add("jakarta.ws.rs.GET");
        downloadAnnotations.add("jakarta.ws.rs.Produces");
        downloadAnnotations.add("jakarta.annotation.security.RolesAllowed");
        downloadAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        downloadAnnotations.add("jakarta.ws.rs.Path");
        final String[] downloadProduces = new String[1];
        downloadProduces[0] = "application/json";
        // GET /metadata/download declares jakarta.ws.rs.core.Response as its return type, with
        // "application/json" as the produces value.
        final ServerResourceMethod downloadMethod = new ServerResourceMethod("GET", "/download", downloadProduces, null, null, emptyNames, "download", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { taskGuidHeaderParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey230")), downloadAnnotations, downloadCustomizers, null, false);
        downloadMethod.setActualDeclaringClassName("eu.storware.osserver.controller.MetadataDatabaseController");
        downloadMethod.setFileFormNames(emptyNames);
        downloadMethod.setRunOnVirtualThread(false);
        final List metadataMethods = metadataResource.getMethods();
        ((java.util.Collection) metadataMethods).add(prepareMethod);
        ((java.util.Collection) metadataMethods).add(releaseMethod);
        ((java.util.Collection) metadataMethods).add(downloadMethod);
        metadataResource.setPath("/metadata");
        metadataResource.setPathParameters(emptyNames);
        metadataResource.setPerRequestResource(false);
        ((List) os[1]).add(metadataResource);
        // Created here, but its methods are added only in deploy_2. It reaches that step through
        // os[13].
        final ResourceClass protectedObjectResource = new ResourceClass();
        protectedObjectResource.setClassLevelExceptionMappers(((java.util.Map) os[2]));
        protectedObjectResource.setClassName("eu.storware.osserver.controller.ProtectedObjectController");
        protectedObjectResource.setFactory(((BeanFactory) context.getValue("proxykey231")));
        protectedObjectResource.setFormParamRequired(false);
        final ArrayList backupDirectoryCustomizers = new java.util.ArrayList(1);
        backupDirectoryCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // A List body. The element type DirMetadataRequest comes first, then java.util.List twice,
        // and the flag after the PATH/BODY kind is false, where every single-value parameter
        // passes true.
        final ServerMethodParameter dirMetadataRequestParameter = new ServerMethodParameter("req", "eu.storware.osserver.dto.DirMetadataRequest", "java.util.List", "java.util.List", ParameterType.valueOf("BODY"), false, "Ljava/util/List<Leu/storware/osserver/dto/DirMetadataRequest;>;", null, null, false, false, false, null, null, null);
        dirMetadataRequestParameter.partFileName = null;
        final String[] backupDirectoryProduces = new String[1];
        backupDirectoryProduces[0] = "application/json";
        // POST /protected-objects/dir/metadata takes the task header and the list body. It is not
        // added to a resource yet, and deploy_2 places it first through os[14].
        final ServerResourceMethod backupDirectoryMethod = new ServerResourceMethod("POST", "/dir/metadata", backupDirectoryProduces, null, null, emptyNames, "backupDirectory", "Ljava/util/List<Leu/storware/osserver/dto/BackupDirectoryResponse;>;", "java.util.List", new MethodParameter[] { taskGuidHeaderParameter, dirMetadataRequestParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey232")), headerPostAnnotations, backupDirectoryCustomizers, null, false);
        backupDirectoryMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        backupDirectoryMethod.setFileFormNames(emptyNames);
        backupDirectoryMethod.setRunOnVirtualThread(false);
        final ArrayList backupMetadataCustomizers = new java.util.ArrayList(1);
        backupMetadataCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // The body parameter for backupMetadata is built here, but its partFileName is cleared at
        // the start of deploy_2, the only place in this class where that assignment is split from
        // construction.
        os[8] = new ServerMethodParameter("req", "eu.storware.osserver.dto.FileMetadataRequest", "java.util.List", "java.util.List", ParameterType.valueOf("BODY"), false, "Ljava/util/List<Leu/storware/osserver/dto/FileMetadataRequest;>;", null, null, false, false, false, null, null, null);
        // Slots 8 to 14 are filled only by this step, and deploy_2 is their only reader.
        os[9] = taskGuidHeaderParameter;
        os[10] = headerPostAnnotations;
        os[11] = backupMetadataCustomizers;
        os[12] = nextAnnotations;
        os[13] = protectedObjectResource;
        os[14] = backupDirectoryMethod;
    }

    /**
     * Final step. It builds the remaining ten ProtectedObjectController methods, attaches all
     * eleven to that resource, appends the ninth resource class, applies fixed reader and writer
     * settings, and creates the deployment. The deployment and its handlers are then stored under
     * proxykey302, proxykey303, proxykey305 and proxykey306.
     */
    public void deploy_2(final StartupContext context, final Object[] os) {
        ((ServerMethodParameter) os[8]).partFileName = null;
        // The sbr-task-guid header parameter from deploy_1. It is the first parameter of every
        // method built in this step.
        final ServerMethodParameter taskGuidParameter = (ServerMethodParameter) os[9];
        final Set emptyNames = (Set) os[4];
        // POST /protected-objects/file/metadata. It uses the os[8] list body together with the
        // shared annotation set and customizer list that deploy_1 left in os[10] and os[11].
        final ServerResourceMethod backupMetadataMethod = new ServerResourceMethod("POST", "/file/metadata", new String[] { "application/json" }, null, null, emptyNames, "backupMetadata", "Ljava/util/List<Leu/storware/osserver/dto/BackupMetadataResponse;>;", "java.util.List", new MethodParameter[] { taskGuidParameter, (MethodParameter) os[8] }, true, false, false, false, null, ((Supplier) context.getValue("proxykey233")), ((Set) os[10]), ((List) os[11]), null, false);
        backupMetadataMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        backupMetadataMethod.setFileFormNames(emptyNames);
        backupMetadataMethod.setRunOnVirtualThread(false);
        final ArrayList backupTransferCustomizers = new java.util.ArrayList(1);
        backupTransferCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final Set backupTransferAnnotations = (java.util.Set) new java.util.HashSet();
        backupTransferAnnotations.add("jakarta.ws.rs.Consumes");
        backupTransferAnnotations.add("jakarta.ws.rs.HeaderParam");
        backupTransferAnnotations.add("jakarta.ws.rs.POST");
        backupTransferAnnotations.add("jakarta.annotation.security.RolesAllowed");
        backupTransferAnnotations.add("jakarta.ws.rs.Path");
        // Reads the "sbr-transfer-guid" header. It is a different parameter from the transferGuid
        // path parameter used by cancel.
        final ServerMethodParameter transferGuidHeaderParameter = new ServerMethodParameter("sbr-transfer-guid", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("HEADER"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        transferGuidHeaderParameter.partFileName = null;
        // Reads the "content-range" header as a plain String. Nothing here parses it.
        final ServerMethodParameter contentRangeParameter = new ServerMethodParameter("content-range", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("HEADER"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        contentRangeParameter.partFileName = null;
        // The raw request body as a byte array ("[B"), with the element type given as "byte" and
        // the single-value flag false.
        final ServerMethodParameter contentParameter = new ServerMethodParameter("content", "byte", "[B", "[B", ParameterType.valueOf("BODY"), false, "[B", null, null, false, false, false, null, null, null);
        contentParameter.partFileName = null;
        // POST /protected-objects/transfer consumes "application/octet-stream" and has four
        // parameters in this order: task header, transfer header, content-range header, then the
        // byte body.
        final ServerResourceMethod backupTransferMethod = new ServerResourceMethod("POST", "/transfer", ((String[]) os[3]), null, new String[] { "application/octet-stream" }, emptyNames, "backupTransfer", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { taskGuidParameter, transferGuidHeaderParameter, contentRangeParameter, contentParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey234")), backupTransferAnnotations, backupTransferCustomizers, null, false);
        backupTransferMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        backupTransferMethod.setFileFormNames(emptyNames);
        backupTransferMethod.setRunOnVirtualThread(false);
        final ArrayList cancelCustomizers = new java.util.ArrayList(1);
        cancelCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final Set cancelAnnotations = (java.util.Set) new java.util.HashSet();
        cancelAnnotations.add("jakarta.ws.rs.HeaderParam");
        cancelAnnotations.add("jakarta.ws.rs.POST");
        cancelAnnotations.add("jakarta.ws.rs.PathParam");
        cancelAnnotations.add("jakarta.annotation.security.RolesAllowed");
        cancelAnnotations.add("jakarta.ws.rs.Path");
        // A PATH parameter filled from {transferGuid} in the cancel-upload path.
        final ServerMethodParameter transferGuidParameter = new ServerMethodParameter("transferGuid", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("PATH"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        transferGuidParameter.partFileName = null;
        // POST /protected-objects/cancel-upload/{transferGuid}, returning void.
        final ServerResourceMethod cancelMethod = new ServerResourceMethod("POST", "/cancel-upload/{transferGuid}", ((String[]) os[3]), null, null, emptyNames, "cancelFileTransfer", "V", "void", new MethodParameter[] { taskGuidParameter, transferGuidParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey235")), cancelAnnotations, cancelCustomizers, null, false);
        cancelMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        cancelMethod.setFileFormNames(emptyNames);
        cancelMethod.setRunOnVirtualThread(false);
        final ArrayList transferFinishedCustomizers = new java.util.ArrayList(1);
        transferFinishedCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // A List body of TransferFinishedDTO named "list", laid out like the other list bodies.
        final ServerMethodParameter transferFinishedListParameter = new ServerMethodParameter("list", "eu.storware.osserver.dto.TransferFinishedDTO", "java.util.List", "java.util.List", ParameterType.valueOf("BODY"), false, "Ljava/util/List<Leu/storware/osserver/dto/TransferFinishedDTO;>;", null, null, false, false, false, null, null, null);
        transferFinishedListParameter.partFileName = null;
        // Shares the os[10] annotation set with prepare, backupDirectory and backupMetadata.
        final ServerResourceMethod transferFinishedMethod = new ServerResourceMethod("POST", "/transfer-finished", ((String[]) os[3]), null, null, emptyNames, "transferFinished", "V", "void", new MethodParameter[] { taskGuidParameter, transferFinishedListParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey236")), ((Set) os[10]), transferFinishedCustomizers, null, false);
        transferFinishedMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        transferFinishedMethod.setFileFormNames(emptyNames);
        transferFinishedMethod.setRunOnVirtualThread(false);
        final ArrayList childrenCustomizers = new java.util.ArrayList(1);
        childrenCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final Set childrenAnnotations = (java.util.Set) new java.util.HashSet();
        childrenAnnotations.add("jakarta.ws.rs.HeaderParam");
        childrenAnnotations.add("jakarta.ws.rs.DefaultValue");
        childrenAnnotations.add("jakarta.ws.rs.QueryParam");
        childrenAnnotations.add("jakarta.ws.rs.GET");
        childrenAnnotations.add("jakarta.ws.rs.PathParam");
        childrenAnnotations.add("jakarta.annotation.security.RolesAllowed");
        childrenAnnotations.add("jakarta.ws.rs.Path");
        // A PATH parameter for {poGuid}, reused by getChildren, getObject, restoreTransfer and
        // both delete methods.
        final ServerMethodParameter poGuidParameter = new ServerMethodParameter("poGuid", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("PATH"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        poGuidParameter.partFileName = null;
        // Holds only the converter's class name, which the endpoint model uses to convert the
        // query string into a FilterObjects value.
        final LoadedParameterConverter filterObjectsConverter = new LoadedParameterConverter();
        filterObjectsConverter.setClassName("eu.storware.osserver.enums.FilterObjects$quarkusrestparamConverter$");
        // A QUERY parameter whose converter is the one just named. No default value is passed,
        // unlike the two paging parameters that follow.
        final ServerMethodParameter filterObjectsParameter = new ServerMethodParameter("filterObjects", "eu.storware.osserver.enums.FilterObjects", "eu.storware.osserver.enums.FilterObjects", "eu.storware.osserver.enums.FilterObjects", ParameterType.valueOf("QUERY"), true, "Leu/storware/osserver/enums/FilterObjects;", (ParameterConverterSupplier) filterObjectsConverter, null, false, false, false, null, null, null);
        filterObjectsParameter.partFileName = null;
        // One converter object is shared by pageNumber and pageSize, since both are primitive long
        // query parameters.
        final LoadedParameterConverter longConverter = new LoadedParameterConverter();
        longConverter.setClassName("io.quarkus.generated.long$quarkusrestparamConverter$");
        // The default is passed as the string "0", matching the DefaultValue entry in this
        // method's annotation set, and the converter turns it into a long.
        final ServerMethodParameter pageNumberParameter = new ServerMethodParameter("pageNumber", "long", "long", "long", ParameterType.valueOf("QUERY"), true, "J", (ParameterConverterSupplier) longConverter, "0", false, false, false, null, null, null);
        pageNumberParameter.partFileName = null;
        // The default is the string "99999999", converted by the same long converter.
        final ServerMethodParameter pageSizeParameter = new ServerMethodParameter("pageSize", "long", "long", "long", ParameterType.valueOf("QUERY"), true, "J", (ParameterConverterSupplier) longConverter, "99999999", false, false, false, null, null, null);
        pageSizeParameter.partFileName = null;
        // GET /protected-objects/{poGuid}/children has five parameters: task header, poGuid path,
        // filterObjects query, then pageNumber and pageSize.
        final ServerResourceMethod childrenMethod = new ServerResourceMethod("GET", "/{poGuid}/children", new String[] { "application/json" }, null, null, emptyNames, "getChildren", "Ljava/util/List<Leu/storware/osserver/dto/ProtectedObjectDTO;>;", "java.util.List", new MethodParameter[] { taskGuidParameter, poGuidParameter, filterObjectsParameter, pageNumberParameter, pageSizeParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey237")), childrenAnnotations, childrenCustomizers, null, false);
        childrenMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        childrenMethod.setFileFormNames(emptyNames);
        childrenMethod.setRunOnVirtualThread(false);
        final ArrayList getObjectCustomizers = new java.util.ArrayList(1);
        getObjectCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final Set getObjectAnnotations = (java.util.Set) new java.util.HashSet();
        getObjectAnnotations.add("jakarta.ws.rs.HeaderParam");
        getObjectAnnotations.add("jakarta.ws.rs.GET");
        getObjectAnnotations.add("jakarta.ws.rs.PathParam");
        getObjectAnnotations.add("jakarta.annotation.security.RolesAllowed");
        getObjectAnnotations.add("jakarta.ws.rs.Path");
        // GET /protected-objects/{poGuid}, returning a single ProtectedObjectDTO as JSON.
        final ServerResourceMethod getObjectMethod = new ServerResourceMethod("GET", "/{poGuid}", new String[] { "application/json" }, null, null, emptyNames, "getObject", "Leu/storware/osserver/dto/ProtectedObjectDTO;", "eu.storware.osserver.dto.ProtectedObjectDTO", new MethodParameter[] { taskGuidParameter, poGuidParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey238")), getObjectAnnotations, getObjectCustomizers, null, false);
        getObjectMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        getObjectMethod.setFileFormNames(emptyNames);
        getObjectMethod.setRunOnVirtualThread(false);
        final ArrayList restoreMetadataCustomizers = new java.util.ArrayList(1);
        restoreMetadataCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // GET /protected-objects/metadata. It reuses TaskController.next's annotation set from
        // os[12]. The literal path "/metadata" is a separate route from the {poGuid} template of
        // getObject.
        final ServerResourceMethod restoreMetadataMethod = new ServerResourceMethod("GET", "/metadata", new String[] { "application/json" }, null, null, emptyNames, "restoreMetadata", "Leu/storware/osserver/dto/RestoreMetadataDTO;", "eu.storware.osserver.dto.RestoreMetadataDTO", new MethodParameter[] { taskGuidParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey239")), ((Set) os[12]), restoreMetadataCustomizers, null, false);
        restoreMetadataMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        restoreMetadataMethod.setFileFormNames(emptyNames);
        restoreMetadataMethod.setRunOnVirtualThread(false);
        final ArrayList restoreTransferCustomizers = new java.util.ArrayList(1);
        restoreTransferCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final Set restoreTransferAnnotations = (java.util.Set) new java.util.HashSet();
        restoreTransferAnnotations.add("jakarta.ws.rs.HeaderParam");
        restoreTransferAnnotations.add("jakarta.ws.rs.GET");
        restoreTransferAnnotations.add("jakarta.ws.rs.Produces");
        restoreTransferAnnotations.add("jakarta.ws.rs.PathParam");
        restoreTransferAnnotations.add("jakarta.annotation.security.RolesAllowed");
        restoreTransferAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        restoreTransferAnnotations.add("jakarta.ws.rs.Path");
        // Reads the "range" header as a String and passes it as-is to the invoker.
        final ServerMethodParameter rangeParameter = new ServerMethodParameter("range", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("HEADER"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        rangeParameter.partFileName = null;
        final ServerMethodParameter povGuidParameter = new ServerMethodParameter("povGuid", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("PATH"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        povGuidParameter.partFileName = null;
        // GET /protected-objects/{poGuid}/{povGuid}/transfer produces "application/octet-stream"
        // and returns a Response. Its parameters are the task header, the range header, then the
        // two path parameters.
        final ServerResourceMethod restoreTransferMethod = new ServerResourceMethod("GET", "/{poGuid}/{povGuid}/transfer", new String[] { "application/octet-stream" }, null, null, emptyNames, "restoreTransfer", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { taskGuidParameter, rangeParameter, poGuidParameter, povGuidParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey240")), restoreTransferAnnotations, restoreTransferCustomizers, null, false);
        restoreTransferMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        restoreTransferMethod.setFileFormNames(emptyNames);
        restoreTransferMethod.setRunOnVirtualThread(false);
        final ArrayList deleteObjectCustomizers = new java.util.ArrayList(1);
        deleteObjectCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        final Set deleteObjectAnnotations = (java.util.Set) new java.util.HashSet();
        deleteObjectAnnotations.add("jakarta.ws.rs.HeaderParam");
        deleteObjectAnnotations.add("jakarta.ws.rs.DELETE");
        deleteObjectAnnotations.add("jakarta.ws.rs.PathParam");
        deleteObjectAnnotations.add("jakarta.annotation.security.RolesAllowed");
        deleteObjectAnnotations.add("jakarta.ws.rs.Path");
        // DELETE /protected-objects/{poGuid}, returning void with the empty produces array.
        final ServerResourceMethod deleteObjectMethod = new ServerResourceMethod("DELETE", "/{poGuid}", ((String[]) os[3]), null, null, emptyNames, "deleteProtectedObject", "V", "void", new MethodParameter[] { taskGuidParameter, poGuidParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey241")), deleteObjectAnnotations, deleteObjectCustomizers, null, false);
        deleteObjectMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        deleteObjectMethod.setFileFormNames(emptyNames);
        deleteObjectMethod.setRunOnVirtualThread(false);
        final ArrayList deleteObjectAsyncCustomizers = new java.util.ArrayList(1);
        deleteObjectAsyncCustomizers.add(new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // DELETE /protected-objects/{poGuid}/async shares its annotation set with the synchronous
        // delete but returns an AsyncJobGuidResponse as JSON.
        final ServerResourceMethod deleteObjectAsyncMethod = new ServerResourceMethod("DELETE", "/{poGuid}/async", new String[] { "application/json" }, null, null, emptyNames, "deleteProtectedObjectAsync", "Leu/storware/osserver/dto/AsyncJobGuidResponse;", "eu.storware.osserver.dto.AsyncJobGuidResponse", new MethodParameter[] { taskGuidParameter, poGuidParameter }, true, false, false, false, null, ((Supplier) context.getValue("proxykey242")), deleteObjectAnnotations, deleteObjectAsyncCustomizers, null, false);
        deleteObjectAsyncMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        deleteObjectAsyncMethod.setFileFormNames(emptyNames);
        deleteObjectAsyncMethod.setRunOnVirtualThread(false);
        // The resource created in deploy_1. It has no methods until the adds that follow, which
        // begin with backupDirectory from os[14].
        final ResourceClass protectedObjectResource = (ResourceClass) os[13];
        final List protectedObjectMethods = protectedObjectResource.getMethods();
        ((java.util.Collection) protectedObjectMethods).add(os[14]);
        ((java.util.Collection) protectedObjectMethods).add(backupMetadataMethod);
        ((java.util.Collection) protectedObjectMethods).add(backupTransferMethod);
        ((java.util.Collection) protectedObjectMethods).add(cancelMethod);
        ((java.util.Collection) protectedObjectMethods).add(transferFinishedMethod);
        ((java.util.Collection) protectedObjectMethods).add(childrenMethod);
        ((java.util.Collection) protectedObjectMethods).add(getObjectMethod);
        ((java.util.Collection) protectedObjectMethods).add(restoreMetadataMethod);
        ((java.util.Collection) protectedObjectMethods).add(restoreTransferMethod);
        ((java.util.Collection) protectedObjectMethods).add(deleteObjectMethod);
        ((java.util.Collection) protectedObjectMethods).add(deleteObjectAsyncMethod);
        // Set after the methods are added. The path "/protected-objects" has no template, so the
        // empty path-parameter set applies.
        protectedObjectResource.setPath("/protected-objects");
        protectedObjectResource.setPathParameters(emptyNames);
        protectedObjectResource.setPerRequestResource(false);
        ((List) os[1]).add(protectedObjectResource);
        // The same DeploymentInfo deploy_0 started, already holding the exception mapping,
        // interceptors and customizers.
        final DeploymentInfo info = (DeploymentInfo) os[15];
        // The list now has nine resource classes. Six were added in deploy_0 and deploy_1 before
        // this append would not hold; the count is four in deploy_0 minus the async one, five in
        // deploy_1, and ProtectedObjectController here.
        info.setResourceClasses(((List) os[1]));
        // A new ResteasyReactiveConfig with fixed values. Nothing in this class reads
        // configuration to set them.
        final ResteasyReactiveConfig config = new ResteasyReactiveConfig();
        config.setDefaultProduces(true);
        // The input buffer size is a long (10240L), while the minimum chunk size (128) and the
        // output buffer size (8191) are int arguments.
        config.setInputBufferSize(10240L);
        config.setMinChunkSize(128);
        config.setOutputBufferSize(8191);
        config.setSingleDefaultProduces(true);
        info.setResteasyReactiveConfig(config);
        // The serialisers come from proxykey244, which this class never stores, so they must
        // already be in the context.
        info.setSerialisers(((ServerSerialisers) context.getValue("proxykey244")));
        info.setServletPresent(false);
        // The HTTP build-time configuration is looked up at this point through the SmallRye config
        // mapping under the "quarkus.http" prefix. This assumes ConfigProvider.getConfig() returns
        // a SmallRyeConfig, since the cast would fail otherwise.
        final VertxHttpBuildTimeConfig httpBuildTimeConfig = (VertxHttpBuildTimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        final ResteasyReactiveRecorder recorder = (ResteasyReactiveRecorder) os[16];
        // Builds the deployment from info with the bean container, the shutdown context stored
        // under the ShutdownContext class name, the HTTP config and the __QuarkusInit factory from
        // proxykey295. The launch mode is NORMAL, and a null and a false fill two of the
        // positions.
        final RuntimeValue deployment = recorder.createDeployment("/", info, ((BeanContainer) context.getValue("proxykey180")), ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), httpBuildTimeConfig, null, ((BeanFactory) context.getValue("proxykey295")), LaunchMode.valueOf("NORMAL"), false);
        context.putValue("proxykey302", deployment);
        // The initial REST handler is derived from the deployment, and the request handler and
        // failure handler are both derived from it, so these calls must follow createDeployment in
        // this order.
        final RuntimeValue restInitialHandler = recorder.restInitialHandler(deployment);
        context.putValue("proxykey303", restInitialHandler);
        // Stored under proxykey305 for whatever registers routes after this task. This class only
        // creates it.
        final Object handler = recorder.handler(restInitialHandler);
        context.putValue("proxykey305", handler);
        // Built from the same initial handler with four true flags. It is stored under proxykey306
        // next to the request handler.
        final Object failureHandler = recorder.failureHandler(restInitialHandler, true, true, true, true);
        context.putValue("proxykey306", failureHandler);
    }

    /**
     * Seventeen slots, indexes 0 to 16. deploy_0 fills 0 to 7, 15 and 16, deploy_1 fills 8 to 14,
     * and so every slot is used. A new slot would need this size raised.
     */
    public Object[] $quarkus$createArray() {
        return new Object[17];
    }

    /**
     * Casts the Throwable to the type variable T, which the cast does not check at runtime, so a
     * checked exception such as ClassNotFoundException leaves unwrapped and callers need no throws
     * clause. The RuntimeException return type exists only so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
