/*
 * Each list test parses an API-server style JSON document with read, which turns any decoding
 * error into a test failure. It then compares the apiVersion, kind and metadata triple as one
 * tuple, checks chosen items against hand-built case classes, and ends with assertRoundTrip, so
 * the encoded form must decode back to an equal value. Because case class equality is structural,
 * every field left out of an expected constructor must decode to its default None. The last test
 * calls decode directly, since it expects a Left.
 */
package io.k8s.api.rbac.v1alpha1

import io.circe.DecodingFailure
import io.circe.parser.decode
import io.k8s.api.rbac.JsonAssertions._
import io.k8s.apimachinery.pkg.apis.meta.v1.{LabelSelector, ListMeta, ObjectMeta}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/**
 * The v1alpha1 lists read from the API server's JSON and written back.
 */
class V1alpha1JsonTest {
  @Test def clusterRoleBindingList(): Unit = {
    val list = read[ClusterRoleBindingList](
      """{"apiVersion": "rbac.authorization.k8s.io/v1alpha1", "kind": "ClusterRoleBindingList",
        | "metadata": {"resourceVersion": "1042"},
        | "items": [
        |  {"metadata": {"name": "admins", "labels": {"team": "ops"}},
        |   "roleRef": {"apiGroup": "rbac.authorization.k8s.io", "kind": "ClusterRole", "name": "cluster-admin"},
        |   "subjects": [{"kind": "Group", "name": "ops", "apiVersion": "rbac.authorization.k8s.io/v1alpha1"},
        |                {"kind": "ServiceAccount", "name": "deployer", "apiVersion": "v1", "namespace": "ci"}]},
        |  {"metadata": {"name": "viewers"},
        |   "roleRef": {"apiGroup": "rbac.authorization.k8s.io", "kind": "ClusterRole", "name": "view"}}]}""".stripMargin)
    assertEquals((Some("rbac.authorization.k8s.io/v1alpha1"), Some("ClusterRoleBindingList"), Some(ListMeta(Some("1042")))),
      (list.apiVersion, list.kind, list.metadata))
    // The item JSON has no apiVersion or kind, so equality holds only if both decode to None;
    // v1alpha1 subjects carry apiVersion, and the deployer subject also keeps its namespace.
    assertEquals(
      ClusterRoleBinding(
        roleRef = RoleRef(group, "ClusterRole", "cluster-admin"),
        metadata = Some(ObjectMeta(labels = Some(Map("team" -> "ops")), name = Some("admins"))),
        subjects = Some(Seq(
          Subject("Group", "ops", apiVersion = Some("rbac.authorization.k8s.io/v1alpha1")),
          Subject("ServiceAccount", "deployer", apiVersion = Some("v1"), namespace = Some("ci"))))),
      list.items.head)
    // The second item has no subjects key; only its roleRef, built positionally as apiGroup, kind,
    // name, is checked.
    assertEquals(RoleRef(group, "ClusterRole", "view"), list.items(1).roleRef)
    // The decoded list holds many None fields, so this also checks that whatever the encoder
    // writes for None reads back as None.
    assertRoundTrip(list)
  }

  @Test def roleBindingList(): Unit = {
    val list = read[RoleBindingList](
      """{"apiVersion": "rbac.authorization.k8s.io/v1alpha1", "kind": "RoleBindingList",
        | "metadata": {"resourceVersion": "77"},
        | "items": [
        |  {"metadata": {"name": "read-pods", "namespace": "dev"},
        |   "roleRef": {"apiGroup": "rbac.authorization.k8s.io", "kind": "Role", "name": "pod-reader"},
        |   "subjects": [{"kind": "User", "name": "jane", "apiVersion": "rbac.authorization.k8s.io/v1alpha1"}]},
        |  {"metadata": {"name": "edit-dev", "namespace": "dev"},
        |   "roleRef": {"apiGroup": "rbac.authorization.k8s.io", "kind": "ClusterRole", "name": "edit"},
        |   "subjects": [{"kind": "ServiceAccount", "name": "builder", "namespace": "dev"}]}]}""".stripMargin)
    assertEquals((Some("rbac.authorization.k8s.io/v1alpha1"), Some("RoleBindingList"), Some(ListMeta(Some("77")))),
      (list.apiVersion, list.kind, list.metadata))
    // flatMap yields None when either metadata or its namespace is missing; both items sit in dev,
    // giving Some("dev") twice.
    assertEquals(Seq(Some("dev"), Some("dev")), list.items.map(_.metadata.flatMap(_.namespace)))
    // A RoleBinding's roleRef may name a ClusterRole, as the second item's edit role does.
    assertEquals(Seq(RoleRef(group, "Role", "pod-reader"), RoleRef(group, "ClusterRole", "edit")), list.items.map(_.roleRef))
    assertEquals(Some(Seq(Subject("User", "jane", apiVersion = Some("rbac.authorization.k8s.io/v1alpha1")))), list.items.head.subjects)
    // This subject has a namespace but no apiVersion, which must stay None.
    assertEquals(Some(Seq(Subject("ServiceAccount", "builder", namespace = Some("dev")))), list.items(1).subjects)
    assertRoundTrip(list)
  }

  @Test def clusterRoleList(): Unit = {
    val list = read[ClusterRoleList](
      """{"apiVersion": "rbac.authorization.k8s.io/v1alpha1", "kind": "ClusterRoleList",
        | "metadata": {"resourceVersion": "9"},
        | "items": [
        |  {"metadata": {"name": "secret-reader", "labels": {"rbac.example.com/aggregate-to-monitoring": "true"}},
        |   "rules": [{"apiGroups": [""], "resources": ["secrets"], "resourceNames": ["db-password"], "verbs": ["get", "watch"]},
        |             {"nonResourceURLs": ["/healthz", "/metrics"], "verbs": ["get"]}]},
        |  {"metadata": {"name": "monitoring"},
        |   "aggregationRule": {"clusterRoleSelectors": [{"matchLabels": {"rbac.example.com/aggregate-to-monitoring": "true"}}]},
        |   "rules": []}]}""".stripMargin)
    assertEquals((Some("rbac.authorization.k8s.io/v1alpha1"), Some("ClusterRoleList"), Some(ListMeta(Some("9")))),
      (list.apiVersion, list.kind, list.metadata))
    val reader = list.items.head
    assertEquals(Some(Map("rbac.example.com/aggregate-to-monitoring" -> "true")), reader.metadata.flatMap(_.labels))
    // PolicyRule's first positional argument is verbs; the first rule names one secret, while the
    // second has only nonResourceURLs, so its apiGroups, resources and resourceNames must be None.
    // The one-element apiGroups list holding an empty string stays one element.
    assertEquals(
      Some(Seq(
        PolicyRule(Seq("get", "watch"), apiGroups = Some(Seq("")), resourceNames = Some(Seq("db-password")), resources = Some(Seq("secrets"))),
        PolicyRule(Seq("get"), nonResourceURLs = Some(Seq("/healthz", "/metrics"))))),
      reader.rules)
    // secret-reader has no aggregationRule key, so it decodes to None.
    assertEquals(None, reader.aggregationRule)
    val aggregated = list.items(1)
    assertEquals(
      Some(AggregationRule(Some(Seq(LabelSelector(Some(Map("rbac.example.com/aggregate-to-monitoring" -> "true"))))))),
      aggregated.aggregationRule)
    // An empty rules array decodes to Some(Seq.empty), not None, so an empty list and an absent
    // key stay distinct.
    assertEquals(Some(Seq.empty), aggregated.rules)
    assertRoundTrip(list)
  }

  @Test def missingRequiredFieldIsRefusedByName(): Unit = {
    // A missing roleRef in any item fails the whole list decode; the type check separates a
    // DecodingFailure from a JSON ParsingFailure, and the message must name the field. Passing the
    // result's toString shows the actual outcome when the assertion fails.
    val noRoleRef = decode[ClusterRoleBindingList]("""{"items": [{"subjects": [{"kind": "User", "name": "jane"}]}]}""")
    assertTrue(noRoleRef.left.exists(e => e.isInstanceOf[DecodingFailure] && e.getMessage.contains("roleRef")), noRoleRef.toString)
    // A rule with resources but no verbs is refused the same way, naming verbs.
    val noVerbs = decode[ClusterRoleList]("""{"items": [{"rules": [{"resources": ["pods"]}]}]}""")
    assertTrue(noVerbs.left.exists(e => e.isInstanceOf[DecodingFailure] && e.getMessage.contains("verbs")), noVerbs.toString)
  }
}
