package io.k8s.api.rbac.v1alpha1

import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder
import io.k8s.apimachinery.pkg.apis.meta.v1.ObjectMeta

/**
 * ClusterRole is a cluster level, logical grouping of PolicyRules that can be referenced as a unit by a RoleBinding or ClusterRoleBinding.
 */
case class ClusterRole(
  /* AggregationRule is an optional field that describes how to build the Rules for this ClusterRole. */
  aggregationRule: Option[AggregationRule] = None,
  /* APIVersion defines the versioned schema of this representation of an object. */
  apiVersion: Option[String] = None,
  /* Kind is a string value representing the REST resource this object represents. */
  kind: Option[String] = None,
  /* Standard object's metadata. */
  metadata: Option[ObjectMeta] = None,
  /* Rules holds all the PolicyRules for this ClusterRole */
  rules: Option[Seq[PolicyRule]] = None
)

object ClusterRole {
  implicit lazy val encoder: Encoder.AsObject[ClusterRole] = deriveEncoder[ClusterRole]
  implicit lazy val decoder: Decoder[ClusterRole] = deriveDecoder[ClusterRole]
}
