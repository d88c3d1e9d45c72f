package io.k8s.api.rbac.v1alpha1

import io.circe._
import io.k8s.apimachinery.pkg.apis.meta.v1.ObjectMeta
import io.circe.generic.semiauto._

/**
 ClusterRoleBinding references a ClusterRole, but not contain it.  It can reference a ClusterRole in the global namespace,
 and adds who information via Subject.
 */
case class ClusterRoleBinding(
  roleRef: RoleRef,
  apiVersion: Option[String] = None,
  kind: Option[String] = None,
  metadata: Option[ObjectMeta] = None,
  subjects: Option[Seq[Subject]] = None
)

object ClusterRoleBinding {
  /**
   * Lazy so derivation runs on first use, avoiding uninitialized nested codecs; None fields encode
   * as JSON null.
   */
  implicit lazy val encoder: Encoder.AsObject[ClusterRoleBinding] = deriveEncoder[ClusterRoleBinding]
  /**
   * Fails without roleRef; missing or null optional fields decode to None.
   */
  implicit lazy val decoder: Decoder[ClusterRoleBinding] = deriveDecoder[ClusterRoleBinding]
}
