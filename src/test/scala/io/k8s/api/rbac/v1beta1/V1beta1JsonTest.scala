/*
 * Follows the same read, compare and round-trip pattern for the v1beta1 lists, then tests
 * AggregationRule on its own and pins down how optional fields move through JSON: an absent key or
 * an explicit null both decode to None, while encoding None writes the key with a null value
 * instead of omitting it.
 */
package io.k8s.api.rbac.v1beta1

import io.circe.Json
import io.circe.syntax._
import io.k8s.api.rbac.JsonAssertions._
import io.k8s.apimachinery.pkg.apis.meta.v1.{LabelSelector, ListMeta, ObjectMeta}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/**
 * The v1beta1 lists and AggregationRule read from the API server's JSON and written back.
 */
class V1beta1JsonTest {
  @Test def clusterRoleBindingList(): Unit = {
    val list = read[ClusterRoleBindingList](
      """{"apiVersion": "rbac.authorization.k8s.io/v1beta1", "kind": "ClusterRoleBindingList",
        | "metadata": {"resourceVersion": "512"},
        | "items": [
        |  {"metadata": {"name": "admins", "labels": {"team": "ops"}},
        |   "roleRef": {"apiGroup": "rbac.authorization.k8s.io", "kind": "ClusterRole", "name": "cluster-admin"},
        |   "subjects": [{"kind": "Group", "name": "ops", "apiGroup": "rbac.authorization.k8s.io"},
        |                {"kind": "ServiceAccount", "name": "deployer", "apiGroup": "", "namespace": "ci"}]},
        |  {"metadata": {"name": "viewers"},
        |   "roleRef": {"apiGroup": "rbac.authorization.k8s.io", "kind": "ClusterRole", "name": "view"},
        |   "subjects": [{"kind": "User", "name": "jane", "apiGroup": "rbac.authorization.k8s.io"}]}]}""".stripMargin)
    assertEquals((Some("rbac.authorization.k8s.io/v1beta1"), Some("ClusterRoleBindingList"), Some(ListMeta(Some("512")))),
      (list.apiVersion, list.kind, list.metadata))
    // Unlike v1alpha1, subjects here carry apiGroup; the deployer's empty apiGroup string decodes
    // to Some(""), which stays distinct from the None an absent key gives.
    assertEquals(
      ClusterRoleBinding(
        roleRef = RoleRef(group, "ClusterRole", "cluster-admin"),
        metadata = Some(ObjectMeta(labels = Some(Map("team" -> "ops")), name = Some("admins"))),
        subjects = Some(Seq(
          Subject("Group", "ops", apiGroup = Some(group)),
          Subject("ServiceAccount", "deployer", apiGroup = Some(""), namespace = Some("ci"))))),
      list.items.head)
    assertEquals(Some(Seq(Subject("User", "jane", apiGroup = Some(group)))), list.items(1).subjects)
    assertRoundTrip(list)
  }

  @Test def roleBindingList(): Unit = {
    val list = read[RoleBindingList](
      """{"apiVersion": "rbac.authorization.k8s.io/v1beta1", "kind": "RoleBindingList",
        | "metadata": {"resourceVersion": "31"},
        | "items": [
        |  {"metadata": {"name": "read-pods", "namespace": "dev"},
        |   "roleRef": {"apiGroup": "rbac.authorization.k8s.io", "kind": "Role", "name": "pod-reader"},
        |   "subjects": [{"kind": "User", "name": "jane", "apiGroup": "rbac.authorization.k8s.io"}]},
        |  {"metadata": {"name": "edit-dev", "namespace": "dev"},
        |   "roleRef": {"apiGroup": "rbac.authorization.k8s.io", "kind": "ClusterRole", "name": "edit"},
        |   "subjects": [{"kind": "ServiceAccount", "name": "builder", "namespace": "dev"}]}]}""".stripMargin)
    assertEquals((Some("rbac.authorization.k8s.io/v1beta1"), Some("RoleBindingList"), Some(ListMeta(Some("31")))),
      (list.apiVersion, list.kind, list.metadata))
    // Both items are namespaced in dev; a missing metadata or namespace would show as None here.
    assertEquals(Seq(Some("dev"), Some("dev")), list.items.map(_.metadata.flatMap(_.namespace)))
    assertEquals(Seq(RoleRef(group, "Role", "pod-reader"), RoleRef(group, "ClusterRole", "edit")), list.items.map(_.roleRef))
    // The builder subject has no apiGroup key, so that field must decode to None.
    assertEquals(Some(Seq(Subject("ServiceAccount", "builder", namespace = Some("dev")))), list.items(1).subjects)
    assertRoundTrip(list)
  }

  @Test def aggregationRule(): Unit = {
    val rule = read[AggregationRule](
      """{"clusterRoleSelectors": [{"matchLabels": {"rbac.example.com/aggregate-to-view": "true"}},
        |                          {"matchLabels": {"rbac.example.com/aggregate-to-edit": "true"}}]}""".stripMargin)
    // Both selectors must come back in input order, each as a one-entry matchLabels map.
    assertEquals(
      AggregationRule(Some(Seq(
        LabelSelector(Some(Map("rbac.example.com/aggregate-to-view" -> "true"))),
        LabelSelector(Some(Map("rbac.example.com/aggregate-to-edit" -> "true")))))),
      rule)
    assertRoundTrip(rule)
  }

  @Test def absentOrNullOptionalFieldDecodesToNone(): Unit = {
    val binding = read[RoleBinding](
      """{"apiVersion": null, "metadata": null,
        | "roleRef": {"apiGroup": "rbac.authorization.k8s.io", "kind": "Role", "name": "pod-reader"}}""".stripMargin)
    // The expected value sets only roleRef, so the null apiVersion and metadata, and the absent
    // kind and subjects, all have to decode to None.
    assertEquals(RoleBinding(RoleRef(group, "Role", "pod-reader")), binding)
  }

  @Test def noneFieldIsEncodedAsNull(): Unit =
    // AggregationRule() leaves clusterRoleSelectors as None, and the encoded object must still
    // contain that key with Json.Null; since Json values compare structurally, an encoder that
    // dropped the key would fail this test.
    assertEquals(Json.obj("clusterRoleSelectors" -> Json.Null), AggregationRule().asJson)
}
