/*
 * A main method whose three steps share no state and each print their own result; because decode
 * returns an Either, the failing case prints a Left instead of throwing.
 */
package example

import io.circe.parser.decode
import io.circe.syntax._
import io.k8s.api.rbac.{v1alpha1, v1beta1}
import io.k8s.apimachinery.pkg.apis.meta.v1.ObjectMeta

/**
 * Reads a v1beta1 RoleBinding from JSON, writes a v1alpha1 ClusterRoleBinding as JSON, and shows
 * the failure for a binding without roleRef.
 */
object RbacExample {
  def main(args: Array[String]): Unit = {
    val roleBindingJson =
      """{"apiVersion": "rbac.authorization.k8s.io/v1beta1", "kind": "RoleBinding",
        | "metadata": {"name": "read-pods", "namespace": "default"},
        | "roleRef": {"apiGroup": "rbac.authorization.k8s.io", "kind": "Role", "name": "pod-reader"},
        | "subjects": [
        |   {"kind": "User", "name": "jane", "apiGroup": "rbac.authorization.k8s.io"},
        |   {"kind": "ServiceAccount", "name": "builder", "namespace": "default"}]}""".stripMargin
    // Prints Right with the decoded binding; the ServiceAccount subject has no apiGroup key, so
    // that field comes back as None while its namespace is kept.
    println(decode[v1beta1.RoleBinding](roleBindingJson))

    val clusterRoleBinding = v1alpha1.ClusterRoleBinding(
      roleRef = v1alpha1.RoleRef("rbac.authorization.k8s.io", "ClusterRole", "cluster-admin"),
      apiVersion = Some("rbac.authorization.k8s.io/v1alpha1"),
      kind = Some("ClusterRoleBinding"),
      metadata = Some(ObjectMeta(name = Some("admins"))),
      subjects = Some(Seq(v1alpha1.Subject("Group", "ops", apiVersion = Some("rbac.authorization.k8s.io/v1alpha1"))))
    )
    // spaces2 indents by two spaces; ObjectMeta's derived encoder writes its unset labels and
    // namespace as keys with null values rather than dropping them.
    println(clusterRoleBinding.asJson.spaces2)

    println(decode[v1beta1.RoleBinding]("""{"kind": "RoleBinding", "subjects": []}"""))
  }
}
